/*
 * Pairs a source network id with a source token id for a pay token.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class PaymentSourcesEntity(
    val sourceNetworkId: String,
    val sourceTokenId: String
) : BaseNetworkEntity()
