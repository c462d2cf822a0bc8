/*
 * Emits the viewport hints that drive loading in one direction of a paging snapshot, unless that
 * direction has already finished. It reads the load state for loadType under the holder's mutex:
 * COMPLETE yields no hints; otherwise the hint handler's flow for that type is emitted, tagged
 * with pageIndex.
 */
package com.walletconnect

import androidx.paging.LoadType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock

suspend fun <K : Any, V : Any> FlowCollector<GenerationalHint>.pagingLoad(
    pageSource: PagingSnapshot<K, V>,
    loadType: LoadType,
    pageIndex: Int,
) {
    val holder = pageSource.stateHolder
    // The check and the reset to INCOMPLETE happen under one lock, so no other holder of the mutex
    // sees the state between them.
    val skipLoads = holder.mutex.withLock {
        val loadStates = holder.storage.loadStates
        if (loadStates.get(loadType) == NotLoadingState.COMPLETE) {
            true
        } else {
            // An existing error state is kept rather than replaced.
            if (loadStates.get(loadType) !is ErrorLoadState) {
                loadStates.set(loadType, NotLoadingState.INCOMPLETE)
            }
            false
        }
    }
    val hints: Flow<GenerationalHint> = if (skipLoads) {
        flowOf()
    } else {
        // After the first generation, the first hint is skipped
        ViewportHintFlow(
            pageSource.hintHandler.hintFor(loadType).drop(if (pageIndex == 0) 0 else 1),
            pageIndex,
        )
    }
    emitAll(hints)
}
