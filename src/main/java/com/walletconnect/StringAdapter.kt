package com.walletconnect

import com.veltero.wallet.R

/** The string sheet's rows (e.g. the employees of the payroll history filter); the picked one is marked. */
class StringAdapter : SelectableAdapter<String>() {
    override fun getLayoutRes(viewType: Int) = R.layout.item_string

    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
