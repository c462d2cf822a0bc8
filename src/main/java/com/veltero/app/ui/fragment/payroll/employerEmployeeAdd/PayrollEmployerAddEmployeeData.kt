package com.veltero.app.ui.fragment.payroll.employerEmployeeAdd

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem

/** What the employee screen opens with: the employee to edit, or none to add a new one. */
@Keep
data class PayrollEmployerAddEmployeeData(
    val employee: EmployeeItem? = null,
)
