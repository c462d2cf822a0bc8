package com.walletconnect

import androidx.databinding.ViewDataBinding

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/**
 * Holds the binding and optional listeners, and hands the binding's root view to BaseViewHolder.
 */
open class ItemViewHolder(
    val binding: ViewDataBinding,
    val listeners: ItemHolderListeners?
) : BaseViewHolder(binding.root) {
    /** The item shown in this row (DiffItemAdapter). */
    var item: Any? = null

    /** Shows [item] again (binding variable 9) when only its contents changed. */
    override fun bind(item: Any) {
        binding.setVariable(9, item)
    }
}
