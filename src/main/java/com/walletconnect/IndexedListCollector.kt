/*
 * Loads a list through the bridge's loader, starts the bridge's job only once loading has
 * returned, then emits each element, cast to IndexedValue, in list order.
 */
package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector

class IndexedListCollector(
    val bridge: SharedFlowBridge,
): suspend (FlowCollector<IndexedValue<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<IndexedValue<*>>) {
        val list = bridge.loader.load() as List<*>
        this.bridge.job.start()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next() as IndexedValue<*>)
        }
    }
}
