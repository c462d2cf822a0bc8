package com.walletconnect

import com.veltero.wallet.R

/** The emoji of the wallet icon sheet; a tap picks one. */
class EmojiAdapter : SelectableAdapter<String>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_emoji
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
