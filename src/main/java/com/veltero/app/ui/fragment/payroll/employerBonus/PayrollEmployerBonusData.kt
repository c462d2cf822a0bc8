package com.veltero.app.ui.fragment.payroll.employerBonus

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem

/** What the bonus screen opens with: the company and the employee the bonus is for. */
@Keep
data class PayrollEmployerBonusData(
    val data: EmployerCompanyItem,
    val employee: EmployeeItem,
)
