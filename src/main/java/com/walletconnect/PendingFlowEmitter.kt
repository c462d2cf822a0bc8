/*
 * Loads the stored states while holding the store's mutex, then emits them once as a StateEmission
 * after the lock is released.
 */
package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class PendingFlowEmitter(private val source: ConfigSource) {

    suspend fun collectTo(collector: FlowCollector<StateEmission>) {
        val store = source.store
        val state = store.mutex.withLock {
            store.storage.stateSource.loadStates()
        }
        collector.emit(StateEmission(state, null))
    }
}
