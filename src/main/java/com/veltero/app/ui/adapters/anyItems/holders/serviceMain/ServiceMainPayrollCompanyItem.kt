/*
 * Immutable wrapper around one EmployerCompanyItem from the payroll employer package.
 */
package com.veltero.app.ui.adapters.anyItems.holders.serviceMain

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem

@Keep
data class ServiceMainPayrollCompanyItem(
    val company: EmployerCompanyItem
)
