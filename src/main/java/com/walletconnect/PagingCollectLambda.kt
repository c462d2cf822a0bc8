/*
 * Starts collecting page events, and only once per collector. It launches the event collector plus
 * a producer and a consumer joined by a rendezvous channel, waits until startup completes, then
 * triggers a load unless a refresh is already loading.
 */
package com.walletconnect

import androidx.paging.LoadType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class PagingCollectLambda(private val pager: PagingCollector) {

    suspend operator fun invoke(scope: PagingProducerScope) {
        check(pager.collecting.compareAndSet(false, true)) {
            "Attempt to collect twice from pageEventFlow, " +
                "which is an illegal operation. Did you forget to call " +
                "Flow<PagingData<*>>.cachedIn(coroutineScope)?"
        }
        scope.launch {
            pager.pageEventsCollector(scope)
        }
        val channel = Channel<Unit>(Channel.RENDEZVOUS)
        scope.launch {
            pager.channelProducer(channel)
        }
        scope.launch {
            pager.channelConsumer(channel)
        }
        pager.awaitStarted()
        val lockedStore = pager.lockedStore
        // The refresh state is read under the store's mutex so it is not seen mid-update.
        val refreshState = lockedStore.mutex.withLock {
            lockedStore.stateHolder.loadStates.get(LoadType.REFRESH)
        }
        if (refreshState !is LoadingState) {
            pager.dispatch(scope)
        }
    }
}
