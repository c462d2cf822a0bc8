package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.wallet.R

/** Salary payouts and other payroll actions of the employee (item_payroll_employee_history rows); a tap hands the row on. */
class PayrollEmployeeHistoryAdapter : ItemAdapter<Any>() {

    private var onItemClick: OnSelected? = null

    override fun getLayoutRes(viewType: Int) = R.layout.item_payroll_employee_history

    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as? PayrollEmployeeHistoryItem)?.data?.id == (newItem as? PayrollEmployeeHistoryItem)?.data?.id

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    fun setOnItemClick(listener: (PayrollEmployeeHistoryItem) -> Unit) {
        onItemClick = OnSelected { listener(it as PayrollEmployeeHistoryItem) }
    }

    override fun selectListener(): OnSelected? = onItemClick
}
