/*
 * Collects the source flow with a PayloadCollector given zero, the store and the source.
 */
package com.walletconnect

internal class FlowCollectLambda(private val store: PagingDifferHolder, private val source: SendPayload) {
    suspend fun collectSource() {
        source.flow.collect(PayloadCollector(0, store, source))
    }
}
