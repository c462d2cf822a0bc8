/*
 * Coroutine continuation that also reports itself as a function of arity 2; with no completion,
 * toString renders it as a lambda.
 */
package com.walletconnect

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal abstract class LambdaContinuation(
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation),
    FunctionBase {
    override val arity: Int get() = 2

    override fun toString(): String =
        if (completion == null)
            LambdaRenderer.renderer.renderLambdaToString(this)
        else
            super.toString()
}
