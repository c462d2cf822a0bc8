/*
 * Adapter for the employer network selection rows, using item_employer_network for every view type
 * and passing taps to whatever OnSelected was set. Items are cast to PayrollEmployerNetworksItem,
 * so any other item type throws ClassCastException while diffing.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.R

class PayrollNetworksDiffCallback : ItemAdapter<Any>() {
    override fun getLayoutRes(type: Int) = R.layout.item_employer_network

    /** A tap on a network row (the sheet's result). */
    private var onItemClick: OnSelected? = null

    fun setOnItemClick(listener: OnSelected) {
        onItemClick = listener
    }

    /**
     * Returns null until setOnItemClick has been called.
     */
    override fun selectListener(): OnSelected? = onItemClick
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as PayrollEmployerNetworksItem).network.id == (newItem as PayrollEmployerNetworksItem).network.id &&
            oldItem.network.id == newItem.network.id
    override fun areContentsTheSame(oldItem: Any, newItem: Any) =  oldItem as PayrollEmployerNetworksItem == newItem as PayrollEmployerNetworksItem
}
