/*
 * Exposes a flow of active service items, typed only as Any, together with the employer, employee
 * and pay managers an implementer must supply.
 */
package com.veltero.app.ui.fragment.general.menu.services

import com.veltero.app.managers.EmployeeCompanyManager
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.managers.PayManager
import kotlinx.coroutines.flow.Flow

interface ActiveServicesHolder {

    fun getActiveServices(): Flow<List<Any>>

    val payrollEmployerManager: EmployerCompanyViewModel
    val payrollEmployeeManager: EmployeeCompanyManager
    val payManager: PayManager
}
