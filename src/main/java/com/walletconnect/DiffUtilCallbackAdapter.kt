/*
 * Lets DiffUtil compare items by position by looking up each index in oldList and newList and
 * handing the two items to the wrapped DiffCallback. Both lists must be set before a diff runs,
 * because the sizes reported to DiffUtil come from them.
 */
package com.walletconnect

import androidx.recyclerview.widget.DiffUtil
import com.veltero.app.ui.adapters.DiffCallback

class DiffUtilCallbackAdapter(private val callback: DiffCallback) : DiffUtil.Callback() {

    /**
     * Both lists start empty, so a diff run before they are set compares zero items.
     */
    var oldList: List<Any?> = emptyList()

    var newList: List<Any?> = emptyList()

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    /**
     * A null result tells DiffUtil there is no partial payload for this change.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return callback.getChangePayload(oldList[oldItemPosition], newList[newItemPosition])
    }
}
