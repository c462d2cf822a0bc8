/*
 * Summarises an employee's works: the earliest upcoming automatic payout across companies, and a
 * title with the count.
 */
package com.veltero.app.ui.adapters.anyItems.holders.payroll

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.StringResource
import com.walletconnect.formatDate

@Keep
data class PayrollEmployeeWorksItem(
    val works: List<EmployeeCompanyItem>
) {

    /**
     * Keeps the smallest nextAutoPay; it is null when works is empty or no company has one.
     */
    @get:JsonIgnore
    val nextPayment get() = works.mapNotNull { it.company.nextAutoPay }.reduceOrNull { min, date ->
        if (min > date) date else min
    }

    /**
     * Uses the without-auto-payout text whenever nextPayment is null.
     */
    @get:JsonIgnore
    val nextPaymentDesc get() = nextPayment?.let { formatDate(it, "d MMMM") }?.let {
        StringResource(R.string.service_employee_desc_2, it)
    } ?: StringResource(R.string.without_auto_payout)

    @get:JsonIgnore
    val title get() = StringResource(R.string.salary_in_s_companies, works.size)

}
