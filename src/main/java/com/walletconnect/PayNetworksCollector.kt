/*
 * Fetches pay networks from the pay manager's cache use case and emits the result once to the
 * given collector.
 */
package com.walletconnect

import com.veltero.app.managers.PayManager
import kotlinx.coroutines.flow.FlowCollector

class PayNetworksCollector(private val payManager: PayManager) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        val result = payManager.cacheUseCase.getPayNetworks()
        collector.emit(result)
    }

}
