/*
 * Sends one event into the emitter's channel sink as a coroutine body, run as a two-state machine
 * driven by label. invoke copies it for the given continuation and starts it; state 0 sends, state
 * 1 is where a suspended send resumes and only rethrows a failure, and any other label throws
 * IllegalStateException.
 */
package com.walletconnect

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SuspendedLaunch(
    val emitter: EventEmitter,
    val event: EmittedEvent,
    completion: Continuation?,
) : SuspendingLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return SuspendedLaunch(emitter, event, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation) as SuspendedLaunch)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val channel = emitter.events
                // Set before sending, so that a resumption after suspension enters state 1.
                label = 1
                val sent = ChannelWriter.send(channel.sink, event, this)
                if ((if (sent !== suspended) Unit else sent) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
