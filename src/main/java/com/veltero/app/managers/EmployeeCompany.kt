package com.veltero.app.managers

import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem

/** The companies the wallet works for: cached ones while loading, then the loaded ones. */
sealed class EmployeeCompany {
    object Empty : EmployeeCompany()

    object NotSupported : EmployeeCompany()

    data class Loading(val cache: List<EmployeeCompanyItem>) : EmployeeCompany()

    data class Data(val data: List<EmployeeCompanyItem>) : EmployeeCompany()
}

/** The companies shown now: the loaded ones, else the cached ones, else none. */
fun EmployeeCompany?.orEmpty(): List<EmployeeCompanyItem> = when (this) {
    is EmployeeCompany.Data -> data
    is EmployeeCompany.Loading -> cache
    else -> emptyList()
}
