/*
 * Keeps per-LoadType paging state: block states, cached load states, a queue of pending requests
 * and an invalidation flag. `getLoadState` derives the state to report from these.
 */
package com.walletconnect

import androidx.paging.AccessorState.BlockState
import androidx.paging.LoadType

class PagingAccessorState {
    // These are indexed from LoadType.ordinal
    val blockStates = Array(LoadType.values().size) {
        BlockState.UNBLOCKED
    }
    /**
     * A null entry means nothing is cached for that load type, so the reported state comes from
     * the block state.
     */
    val cachedStates: Array<CachedLoadState?> = arrayOfNulls(LoadType.values().size)
    val pendingRequests = ArrayDeque<PendingRequest>()
    var invalidated = false

    /**
     * Checks in order: a pending request (reported as Loading), then the cached state, then the
     * block state.
     */
    fun getLoadState(loadType: LoadType): LoadState {
        val blockState = blockStates[loadType.ordinal]
        // A pending request reports loading unless the type still waits for a refresh
        if (pendingRequests.any { it.loadType == loadType } && blockState != BlockState.REQUIRES_REFRESH) {
            return LoadStateFactory.Loading
        }

        cachedStates[loadType.ordinal]?.let {
            return it
        }

        return when (blockState) {
            BlockState.UNBLOCKED -> LoadStates.Incomplete
            // COMPLETED ends only APPEND and PREPEND. A completed REFRESH still reports
            // Incomplete.
            BlockState.COMPLETED -> {
                when (loadType) {
                    LoadType.REFRESH -> LoadStates.Incomplete
                    else -> LoadStates.Complete
                }
            }
            BlockState.REQUIRES_REFRESH -> LoadStates.Incomplete
        }
    }

    fun setBlockState(loadType: LoadType, state: BlockState) {
        blockStates[loadType.ordinal] = state
    }

    /**
     * Removes every queued request of the given type and leaves the others in place.
     */
    fun clearRequests(loadType: LoadType) {
        pendingRequests.removeAll { it.loadType == loadType }
    }
}
