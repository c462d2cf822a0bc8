/*
 * Carries an order's payment details; deadline and total stay as strings, so any parsing is left
 * to callers.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class PayPaymentInfo(
    val sourceNetworkId: String,
    val sourceTokenId: String,
    val uuid: String,
    val paymentTo: String,
    val deadline: String,
    val total: String,
    val direct: Boolean,
) : BaseNetworkEntity()
