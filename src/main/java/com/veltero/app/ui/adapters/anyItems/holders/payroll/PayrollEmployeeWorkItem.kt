package com.veltero.app.ui.adapters.anyItems.holders.payroll

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem

/** The wallet tab's card of the one company the wallet works for. */
@Keep
data class PayrollEmployeeWorkItem(
    val showBalance: Boolean,
    val item: EmployeeCompanyItem
)
