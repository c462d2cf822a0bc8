package com.veltero.app.network.entity.payroll

import com.fasterxml.jackson.annotation.JsonProperty
import com.veltero.app.network.BaseNetworkEntity

/**
 * The employer's company on one network, as /payroll/v1/company returns it; contractAddress is
 * the payroll contract that pays its employees.
 */
data class EmployerCompanyEntity(
    @JsonProperty("_id") val id: String,
    val networkName: String,
    val name: String?,
    val iconUrl: String?,
    val contractAddress: String?,
    val employees: List<EmployeeEntity>?,
    val notificationEmail: String?,
    val notificationTelegram: String?,
) : BaseNetworkEntity()
