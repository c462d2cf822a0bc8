/*
 * Extension helpers that turn suspend-style lambdas into continuations, and that swap a
 * continuation for its intercepted form when one exists. A CreatableLambda builds its own
 * continuation. Any other lambda is wrapped in a completion object, chosen by whether the
 * completion's context is the empty-context singleton.
 */
package com.walletconnect

import kotlin.coroutines.Continuation

fun Function1<Continuation<Any?>, Any?>.createCoroutineFor(completion: Continuation<Any?>): Continuation<Any?> {
    return when (this) {
        is CreatableLambda -> create(completion)
        else -> {
            val context = completion.context
            // This is an identity check against the singleton, so only that exact empty context
            // gets the simpler wrapper. Any other context is carried along in the wrapper.
            if (context === EmptyCoroutineContextSingleton.EMPTY) {
                SimpleCompletion(completion, this)
            } else {
                ContextCompletion(completion, context, this)
            }
        }
    }
}

fun Function2<Any?, Continuation<Any?>, Any?>.createCoroutineWith(a: Any?, completion: Continuation<Any?>): Continuation<Any?> {
    return when (this) {
        is CreatableLambda -> create(a, completion)
        else -> {
            val context = completion.context
            if (context === EmptyCoroutineContextSingleton.EMPTY) {
                SimpleCompletionWith(this, a, completion)
            } else {
                ContextCompletionWith(completion, context, this, a)
            }
        }
    }
}

fun Continuation<Any?>.intercept(): Continuation<Any?> {
    // Falls back to the receiver itself when it is not an InterceptableContinuation or when
    // intercepted() returns null.
    val intercepted = (this as? InterceptableContinuation)?.intercepted()
    return intercepted ?: this
}
