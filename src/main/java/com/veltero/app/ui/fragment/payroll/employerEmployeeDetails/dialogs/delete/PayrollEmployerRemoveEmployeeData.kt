package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem

/** What the remove sheet opens with: the company and the employee to remove. */
@Keep
data class PayrollEmployerRemoveEmployeeData(
    val company: EmployerCompanyItem,
    val employee: EmployeeItem,
)
