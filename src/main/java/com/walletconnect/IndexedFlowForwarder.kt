/*
 * Forwards each indexed value to the source's events emitter first, then passes it to pending's
 * collect.
 */
package com.walletconnect

import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowForwarder(
    val source: SharedFlowBridge
) : FlowCollector<IndexedValue<*>> {
    override suspend fun emit(value: IndexedValue<*>) {
        source.events.emit(value)
        source.pending.collect(value)
    }
}
