/*
 * Suspend lambda run as a two-step state machine keyed on label. Invoke builds a fresh instance
 * bound to the given continuation through create and starts it with Unit. A later resume re-enters
 * invokeSuspend at the saved label.
 */
package com.walletconnect

import kotlin.coroutines.Continuation

class SwiperSuspendLambda(arity: Int, resultContinuation: Continuation<*>?) :
    SuspendLambdaBase(arity, resultContinuation), Function1<Any?, Any?> {
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwOnFailure(result)
                label = 1
                // The first step always fails.
                throw NullPointerException()
            }
            1 -> {
                // Resumption after step 0: a failed result is rethrown, otherwise the lambda
                // completes with Unit.
                throwOnFailure(result)
                return Unit
            }
        }
        // Reached for any label other than 0 or 1.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(completion: Continuation<*>): Continuation<*> {
        return SwiperSuspendLambda(1, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as SwiperSuspendLambda).invokeSuspend(Unit)
    }
}
