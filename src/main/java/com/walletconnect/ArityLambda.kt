/*
 * Base for serializable function objects that report a fixed parameter count, set once by the
 * constructor, and print through Kotlin's lambda rendering.
 */
package com.walletconnect

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityLambda<out R> : Serializable, FunctionBase<R> {

    final override val arity: Int

    constructor(arity: Int) {
        this.arity = arity
    }

    override fun toString(): String {
        return Reflection.renderLambdaToString(this)
    }
}
