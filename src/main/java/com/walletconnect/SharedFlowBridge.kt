/*
 * Shares a cold source flow and buffers the values that arrive while no one is subscribed.
 * Collecting stream starts the single lazy job. That job emits straight into events when a
 * subscriber exists and otherwise adds the value to pending. Pending is replayed and cleared when
 * a subscription starts, and it is cleared again when the job completes.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

class SharedFlowBridge<T>(
    src: Flow<T>,
    scope: CoroutineScope
) {
    @JvmField
    val pending = ValueCollector<T>()

    @JvmField
    val events = MutableSharedFlow<T>(1, Int.MAX_VALUE, BufferOverflow.SUSPEND)

    @JvmField
    val subscribedFlow: SharedFlow<T> = events.onSubscription {
        pending.getList().forEach {
            events.emit(it)
        }
        pending.clear()
    }

    @JvmField
    val job: Job = scope.launch(start = CoroutineStart.LAZY) {
        src.collect { new ->
            // Если кто-то рядом уже слушает — не кэшируем, а сразу эмитим.
            if (events.subscriptionCount.value > 0) events.emit(new)
            else pending.add(new)
        }
    }.apply {
        invokeOnCompletion { pending.clear() }
    }

    @JvmField
    val stream: Flow<T> = flow {
        // start() has no effect after the first call, so every collector shares one upstream
        // collection.
        job.start()
        subscribedFlow.collect {
            emit(it)
        }
    }
}
