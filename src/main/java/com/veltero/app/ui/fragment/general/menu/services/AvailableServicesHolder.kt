/*
 * Exposes a flow of available service items, typed only as Any, together with the employer and pay
 * managers.
 */
package com.veltero.app.ui.fragment.general.menu.services

import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.managers.PayManager
import kotlinx.coroutines.flow.Flow

interface AvailableServicesHolder {

    fun getAvailableServices(): Flow<List<Any>>

    val payrollEmployerManager: EmployerCompanyViewModel
    val payManager: PayManager
}
