package com.walletconnect

import com.veltero.wallet.R

/** The words of a recovery phrase, one row each (item_seed), in the phrase's order. */
class RecoveryPhraseHolder : ItemAdapter<String>() {

    /** Set when the rows must be drawn again once the list's view exists. */
    var dirty = false

    override fun getLayoutRes(viewType: Int) = R.layout.item_seed

    // A word may stand twice in a phrase, so rows are told apart by nothing but their content.
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    fun update(words: List<String?>) = submitList(words.filterNotNull())
}
