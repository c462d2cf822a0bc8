package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity

/**
 * Body of POST /payroll/v1/company that adds employees to the company on networkName.
 */
data class AddEmployeeRequest(
    val networkName: String,
    val employees: List<EmployeeEntity>,
) : BaseNetworkEntity()
