/*
 * Holds one payroll history record read by Jackson, with every field nullable, and adds two
 * derived properties hidden from serialization: a display date and a PayType parsed from the raw
 * type string.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.walletconnect.formatDate
import java.util.Date

data class PayrollHistoryEntity(
    @JsonProperty("_id") val id: String?,
    val sourceNId: Long?,
    val logIndex: Long?,
    val type: String?,
    val contractAddress: String?,
    val employer: String?,
    val networkName: String?,
    val employee: String?,
    val amount: String?,
    val token: String?,
    val transactionHash: String?,
    val block: String?,
    @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    ) val timestamp: Date?
) : BaseNetworkEntity() {

    /**
     * Yields an empty string when timestamp is null, otherwise the result of the imported
     * formatDate function.
     */
    @get:JsonIgnore
    val formatDate
        get() = timestamp?.let {
            formatDate(it)
        } ?: ""

    @get:JsonIgnore
    val typeValue
        get() = type?.let { typeLC ->
            PayType.values().firstOrNull {
                // The name match ignores case, so "undefined" gives UNDEFINED; a null type or no
                // matching name also falls back to UNDEFINED.
                it.name.equals(
                    typeLC,
                    ignoreCase = true
                )
            }
        } ?: PayType.UNDEFINED
}
