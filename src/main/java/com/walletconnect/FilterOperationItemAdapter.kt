/*
 * Feeds filter-operation items to a selectable list adapter and always puts a fixed header item,
 * whose type is null, at position zero. Items are matched by type, and every row uses the same
 * layout.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationItem
import com.veltero.wallet.R

class FilterOperationItemAdapter : SelectableAdapter<Any>() {

    val headerItem: DialogFilterOperationItem = DialogFilterOperationItem(type = null)

    override fun getLayoutRes(position: Int): Int = R.layout.item_filter_operation

    /**
     * Both casts throw ClassCastException if an item is not a DialogFilterOperationItem, so the
     * list must hold only that type.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val first = oldItem as DialogFilterOperationItem
        val second = newItem as DialogFilterOperationItem
        return true
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val first = oldItem as DialogFilterOperationItem
        val second = newItem as DialogFilterOperationItem
        return first.type == second.type
    }

    /**
     * The input is copied before the header is added, so the caller's list is left unchanged; for
     * example, [A, B] is submitted as [header, A, B].
     */
    override fun submitList(list: List<Any>) {
        val items = ArrayList(list)
            .apply { add(0, headerItem) }
        super.submitList(items)
    }
}
