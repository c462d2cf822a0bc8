package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity

/**
 * Body of POST /payroll/v1/company that removes the employees with these addresses.
 */
data class RemoveEmployeeRequest(
    val networkName: String,
    val removeEmployees: List<String>,
) : BaseNetworkEntity()
