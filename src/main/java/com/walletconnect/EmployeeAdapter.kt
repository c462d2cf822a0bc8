package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.R

/** The bonus presets (percent of the salary); a tap hands the percent on. */
class EmployeeAdapter : ItemAdapter<Int>() {

    private var onItemClick: OnSelected? = null

    override fun getLayoutRes(viewType: Int) = R.layout.item_percent

    override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem

    fun setItemClickListener(listener: (Int) -> Unit) {
        onItemClick = OnSelected { listener(it as Int) }
    }

    override fun selectListener(): OnSelected? = onItemClick
}
