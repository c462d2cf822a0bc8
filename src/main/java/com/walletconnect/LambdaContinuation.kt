package com.walletconnect

import kotlin.coroutines.Continuation

internal abstract class LambdaContinuation(
    continuation: Continuation<Any?>?,
) : ContinuationBase(continuation),
    FunctionBase {
    override val arity: Int get() = 2

    /**
     * Without a completion, renders as a lambda; otherwise uses the base string.
     */
    override fun toString(): String =
        if (completion == null)
            LambdaRenderer.renderer.renderLambdaToString(this)
        else
            super.toString()
}
