/*
 * Koin qualifier holding a string, whose toString returns the bare value.
 */
package com.walletconnect

import org.koin.core.qualifier.Qualifier

data class WrappedString(override val value: String) : Qualifier {

    override fun toString(): String {
        return value
    }
}
