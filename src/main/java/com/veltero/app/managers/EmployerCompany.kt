package com.veltero.app.managers

import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem

/** The wallet's payroll companies as employer: cached ones while loading, then the loaded ones. */
sealed class EmployerCompany {
    object Empty : EmployerCompany()

    object NotSupported : EmployerCompany()

    data class Loading(val cache: List<EmployerCompanyItem>) : EmployerCompany()

    data class Data(val data: List<EmployerCompanyItem>) : EmployerCompany()
}
