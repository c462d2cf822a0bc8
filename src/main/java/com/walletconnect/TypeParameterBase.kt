/*
 * Declares an abstract KTypeParameter base with an empty companion object.
 */
package com.walletconnect

import kotlin.reflect.KTypeParameter

abstract class TypeParameterBase : KTypeParameter {
    companion object {

    }
}
