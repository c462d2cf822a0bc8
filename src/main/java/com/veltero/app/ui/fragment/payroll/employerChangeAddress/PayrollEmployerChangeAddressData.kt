/*
 * Screen argument carrying the employee address to change; it is null when absent.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress

import androidx.annotation.Keep

@Keep
data class PayrollEmployerChangeAddressData(
    val changeEmployeeAddress: String? = null,
)
