package com.veltero.app.network.entity.payroll

import com.fasterxml.jackson.annotation.JsonProperty
import com.veltero.app.network.BaseNetworkEntity
import java.util.Date

/**
 * A company that employs the signed-in wallet (/payroll/v1/employee/companies); instanceAddress
 * is its payroll contract.
 */
data class PayrollCompanyEntity(
    @JsonProperty("_id") val id: String,
    val networkName: String,
    val name: String,
    val iconUrl: String?,
    val instanceAddress: String,
    val nextAutoPay: Date?,
) : BaseNetworkEntity()
