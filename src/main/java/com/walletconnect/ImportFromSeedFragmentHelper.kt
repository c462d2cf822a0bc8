package com.walletconnect

import com.veltero.wallet.R

/** The list words that begin with the word being typed; a tap puts one in the phrase. */
class ImportFromSeedFragmentHelper : SelectableAdapter<String>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_import_from_seed_help
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    fun setOnItemClickListener(listener: (String) -> Unit) = setSelectListener { listener(it as String) }
}
