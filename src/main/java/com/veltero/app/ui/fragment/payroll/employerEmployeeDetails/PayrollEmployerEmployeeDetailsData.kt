/*
 * Carries the employee address that the details view model reads from its arguments.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails

import androidx.annotation.Keep

@Keep
data class PayrollEmployerEmployeeDetailsData(
    val employeeAddress: String
)
