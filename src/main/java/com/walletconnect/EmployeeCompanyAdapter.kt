package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.wallet.R

/** The companies the wallet works for, with the salary to receive (item_payroll_employee_company rows). */
class EmployeeCompanyAdapter : ItemAdapter<EmployeeCompanyItem>() {

    /** A tap on a company row (receive its salary). */
    var onClick: ((EmployeeCompanyItem) -> Unit)? = null

    override fun getLayoutRes(viewType: Int) = R.layout.item_payroll_employee_company

    override fun areItemsTheSame(oldItem: EmployeeCompanyItem, newItem: EmployeeCompanyItem) =
        oldItem.company.id == newItem.company.id

    override fun areContentsTheSame(oldItem: EmployeeCompanyItem, newItem: EmployeeCompanyItem) = oldItem == newItem

    override fun selectListener(): OnSelected? = onClick?.let { click -> OnSelected { click(it as EmployeeCompanyItem) } }
}
