/*
 * Shows plain strings in item_delete_seed rows. Equal strings count as the same item, and contents
 * always count as unchanged, so rows are never rebound just for content.
 */
package com.walletconnect

import com.veltero.wallet.R

class StringDiffCallback : ItemAdapter<String>() {
    override fun getLayoutRes(viewType: Int) = R.layout.item_delete_seed

    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = true
}
