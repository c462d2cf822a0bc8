package com.walletconnect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValueTrackingCollector<T>(private val source:Flow<T>, private val initialValue: Any?, val transform: ValueTransform) :
    suspend (FlowCollector<Any?>) -> Unit {

    // Emits the initial value first, then collects the source through a collector sharing the same holder.
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val previous = ObserverRef()
        // The holder is seeded before the first emit, so it already holds the initial value when
        // source values arrive.
        previous.value = this.initialValue
        collector.emit(this.initialValue)
        source.collect(ValueTrackingEmitter(previous, transform, collector))
    }
}
