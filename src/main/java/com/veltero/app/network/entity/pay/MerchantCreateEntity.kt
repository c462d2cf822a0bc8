package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

/**
 * Body of POST /pay/i/merchants: creates the merchant of the signed-in wallet, or replaces its
 * fields.
 */
@Keep
data class MerchantCreateEntity(
    val mainWallet: String,
    val company: String,
    val targetNetworkId: String,
    val targetTokenId: String,
    val reserveWallet: String?,
    val notifyUrl: String?,
    val telegram: String?,
    val email: String?,
    val emailNotifyEnabled: Boolean,
) : BaseNetworkEntity()
