package com.veltero.app.ui.fragment.payroll.employerFine

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem

/** What the fine screen opens with: the company and the employee who is fined. */
@Keep
data class PayrollEmployerFinesData(
    val data: EmployerCompanyItem,
    val employee: EmployeeItem,
)
