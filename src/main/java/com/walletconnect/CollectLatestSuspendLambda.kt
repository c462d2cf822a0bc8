/*
 * A two-argument suspend lambda that collects a flow with collectLatest. Each value goes to a
 * CollectLatestAction built from the given action and an EmitDispatcher over the receiving scope.
 * invoke makes a fresh copy through create, which stores the scope, and then steps its state
 * machine. Label 0 starts collection and may suspend; label 1 runs on resume and rethrows a failed
 * result.
 */
package com.walletconnect

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CollectLatestSuspendLambda(
    @JvmField val flow: Flow<*>,
    @JvmField val action: TriFunction<*, *, *, *>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val lambda = CollectLatestSuspendLambda(flow, action, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope2, completion as Continuation<*>) as CollectLatestSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Any label other than 0 or 1 means resume was called without invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultHelpers.throwOnFailure(result)
                val collectAction = CollectLatestAction(action, EmitDispatcher(scope as CoroutineScope2), null)
                // Set before the call, so that if collection suspends, the resume enters branch 1
                // instead of starting collection a second time.
                label = 1
                // Invokes the suspending collectLatest with this lambda as its continuation
                @Suppress("UNCHECKED_CAST")
                val collectLatestCall = Flow<Any?>::collectLatest as (Flow<*>, Any?, Any?) -> Any?
                if (collectLatestCall(flow, collectAction, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultHelpers.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
