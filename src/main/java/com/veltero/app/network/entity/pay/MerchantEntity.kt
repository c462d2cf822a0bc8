/*
 * Jackson maps _id to id; fee and ndsEnabled may be absent from the JSON.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import java.math.BigDecimal
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.veltero.app.network.BaseNetworkEntity

/**
 * The merchant of the signed-in wallet, as /pay/i/merchants returns it.
 */
@Keep
data class MerchantEntity(
    @JsonProperty("_id") val id: String,
    val mainWallet: String,
    val company: String,
    val targetNetworkId: String,
    val targetTokenId: String,
    val reserveWallet: String?,
    val notifyUrl: String?,
    val telegram: String?,
    val email: String?,
    val emailNotifyEnabled: Boolean,
    val logo: String?,
    val fee: BigDecimal? = null,
    val ndsEnabled: Boolean? = null,
) : BaseNetworkEntity() {
    /**
     * An address over 12 characters keeps its first and last six around "...", so 34 characters
     * become 15. Shorter ones pass unchanged, and null stays null. JsonIgnore keeps this derived
     * value out of the JSON.
     */
    @get:JsonIgnore
    val shortReserveWallet: String?
        get() = reserveWallet?.let { if (it.length > 12) "${it.take(6)}...${it.takeLast(6)}" else it }
}
