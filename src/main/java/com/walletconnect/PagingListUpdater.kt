/*
 * Forwards range changes and insertions to the differ owner's update callback and records a load
 * type as not loading and incomplete. Zero or negative counts are dropped before they reach the
 * callback.
 */
package com.walletconnect

import androidx.paging.LoadType

class PagingListUpdater(
    private val holder: PagingDifferHolder
) {
    fun notifyItemRangeChanged(position: Int, itemCount: Int) {
        val differ = holder.differ
        if (itemCount > 0) {
            differ.owner.updateCallback.onChanged(position, itemCount, null)
        }
    }

    fun notifyItemRangeInserted(position: Int, itemCount: Int) {
        val differ = holder.differ
        if (itemCount > 0) {
            differ.owner.updateCallback.onInserted(position, itemCount)
        }
    }

    fun dispatchLoadState(type: LoadType) {
        holder.states.dispatch(type, NotLoading.Incomplete)
    }
}
