package com.walletconnect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] through a collector owned by this call and ends quietly
 * when that same owner aborts the collection.
 */
class OwnedFlowCollector<T : Any>(
    val flow: Flow<T?>,
    val scope: FlowTransform
) : suspend (FlowCollector<T?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T?>) {
        val owner = FlowAbortOwner(scope, collector)
        try { flow.collect(EmitDispatcher(owner, 3)) } catch (e: FlowAbortedException) {
            // Only an abort raised by this call's own owner ends quietly. Aborts from any other
            // owner keep propagating.
            if (e.collector !== owner) throw e
        }
    }


}
