/*
 * A two-argument suspend lambda that passes its list and the receiving scope to
 * ListCollector.collect with Dispatchers.listCollector. invoke builds a fresh instance through
 * create to hold the scope, then steps it. Label 0 starts the call and returns COROUTINE_SUSPENDED
 * if it suspends; label 1 runs on resume and rethrows a failed result.
 */
package com.walletconnect

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CollectListSuspendLambda(@JvmField val list: List<*>, completion: Continuation<*>?) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val lambda = CollectListSuspendLambda(list, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as CoroutineScope3, completion as Continuation<*>) as CollectListSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultHelpers.throwOnFailure(result)
                val collectScope = scope as CoroutineScope3
                // Advanced before the call, so a resume skips the start branch.
                label = 1
                if (ListCollector.collect(Dispatchers.listCollector, list, collectScope, this) === COROUTINE_SUSPENDED) {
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
