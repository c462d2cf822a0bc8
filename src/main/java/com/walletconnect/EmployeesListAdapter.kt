/*
 * Shows employees in one row layout and matches rows across list updates by address, so a row is
 * kept when only its other data changes; a click listener set through setOnItemClick reaches the
 * base adapter via selectListener.
 */
package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.wallet.R

/** The company's employees (item_employee rows); a tap hands the employee on. */
class EmployeesListAdapter : ItemAdapter<EmployeeItem>() {

    private var onItemClick: OnSelected? = null

    override fun getLayoutRes(viewType: Int) = R.layout.item_employee

    /**
     * Addresses that differ only in letter case, such as 0xAB and 0xab, count as the same row.
     */
    override fun areItemsTheSame(oldItem: EmployeeItem, newItem: EmployeeItem) =
        oldItem.info.address.equals(newItem.info.address, true)

    override fun areContentsTheSame(oldItem: EmployeeItem, newItem: EmployeeItem) = oldItem == newItem

    fun setOnItemClick(listener: (EmployeeItem) -> Unit) {
        onItemClick = OnSelected { listener(it as EmployeeItem) }
    }

    override fun selectListener(): OnSelected? = onItemClick
}
