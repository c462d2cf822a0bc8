/*
 * Payroll employee record with its auto-pay schedule; null fields are left out when written to
 * JSON.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class EmployeeEntity(
    val address: String,
    val name: String,
    val contact: String,
    val position: String,
    val startTime: String,
    val autoPayPeriod: AutoPayPeriod,
    val nextAutoPay: String?,
    val nextAutoPayDate: String?
) : BaseNetworkEntity() {
    /**
     * Caps the name at 65 characters: a 70-character name becomes its first 62 plus "...", while a
     * 65-character name is kept as is; JsonIgnore keeps this out of JSON.
     */
    val name65: String
        @JsonIgnore
        get() = if (name.length > 65) "${name.take(62)}..." else name
}
