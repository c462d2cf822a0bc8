/*
 * Adds single selection to an item adapter. The selected item lives here, and each row's binding
 * gets the item, the current selection and a selection listener. Selection changes repaint only
 * the affected rows through a payload.
 */
package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected

abstract class SelectableAdapter<T : Any> : ItemAdapter<T>() {

    private var onSelected: OnSelected = OnSelected { onItemSelected(it) }
    private var selectedItem: Any? = null

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        for (any in payloads) {
            // Any payload other than the selection marker forces one full rebind; marker-only
            // payloads just refresh the two selection variables.
            if (any != PAYLOAD_UPDATE_SELECTED) {
                bindItem(holder, position)
                break
            } else {
                holder.binding?.setVariable(11, selectedItem)
                holder.binding?.setVariable(10, selectedItem == items[position])
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        if (items.isEmpty()) return

        // Rows without a binding are skipped. Shared custom variables are set first and
        // position-specific ones after, so for the same id the latter wins.
        with(holder.binding ?: return) {
            val any = items[position]

            setVariable(9, any)
            setVariable(11, selectedItem)
            setVariable(10, selectedItem == any)
            // The listener is captured at bind time, so after setSelectListener a row keeps the
            // old one until it is rebound.
            setVariable(7, onSelected)

            for ((variableId, obj) in customVariables) {
                setVariable(variableId, obj)
            }

            for ((variableId, obj) in customVariables(position)) {
                setVariable(variableId, obj)
            }
        }
    }

    /** The default row listener: the tapped item becomes the selected one. */
    fun onItemSelected(item: Any) = setSelectedItem(item)

    /**
     * Matching uses equals through indexOf. With items [a, b, c] and a selected, selecting c
     * notifies rows 0 and 2. Selecting null or an absent item repaints every row. With duplicates,
     * only the first equal row is notified.
     */
    fun setSelectedItem(item: Any?) {
        val oldSelectedItem = selectedItem
        selectedItem = item

        var updated = false

        oldSelectedItem?.let {
            val index = items.indexOf(it)
            if (index >= 0) {
                notifyItemChanged(index, PAYLOAD_UPDATE_SELECTED)
            }
        }

        item?.let {
            val index = items.indexOf(it)
            if (index >= 0) {
                notifyItemChanged(index, PAYLOAD_UPDATE_SELECTED)
                updated = true
            }
        }

        if (!updated) {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun selectListener(): OnSelected = onSelected

    override fun setSelectListener(value: OnSelected) {
        onSelected = value
    }

    companion object {
        private const val PAYLOAD_UPDATE_SELECTED = "payload_update_selected"
    }
}
