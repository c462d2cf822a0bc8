/*
 * Supplies the date filter list, putting one fixed entry with a null date ahead of the dates it is
 * given.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateItem
import com.veltero.wallet.R

/** The history's day filter choices, "all days" first. */
class DateFilterAdapter : SelectableAdapter<DialogFilterDateItem>() {
    /**
     * One instance kept for the adapter's life, so every submitted list starts with the same
     * entry.
     */
    private val allItem = DialogFilterDateItem(null)

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_filter_date

    /**
     * Items match by date alone, so the null-dated first entry stays the same row across
     * submissions.
     */
    override fun areItemsTheSame(oldItem: DialogFilterDateItem, newItem: DialogFilterDateItem): Boolean = oldItem.date == newItem.date

    override fun areContentsTheSame(oldItem: DialogFilterDateItem, newItem: DialogFilterDateItem): Boolean = oldItem == newItem

    override fun submitList(items: List<DialogFilterDateItem>) = super.submitList(listOf(allItem) + items)
}
