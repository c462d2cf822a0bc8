package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters.PayrollEmployerEmployeeDetailsItem
import com.veltero.wallet.R

/** The rows of an employee's terms (salary, auto payouts, next payment, contract end, purpose). */
class PayrollPayoutAdapter : ItemAdapter<PayrollEmployerEmployeeDetailsItem>() {
    override fun getLayoutRes(viewType: Int) = R.layout.item_payroll_employer_employee_details

    override fun areItemsTheSame(oldItem: PayrollEmployerEmployeeDetailsItem, newItem: PayrollEmployerEmployeeDetailsItem) =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: PayrollEmployerEmployeeDetailsItem, newItem: PayrollEmployerEmployeeDetailsItem) =
        oldItem == newItem
}
