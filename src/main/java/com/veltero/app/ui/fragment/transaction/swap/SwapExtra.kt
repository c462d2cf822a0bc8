/*
 * Optional presets for the swap screen: a network id, source and destination token addresses and
 * an amount, each null by default.
 */
package com.veltero.app.ui.fragment.transaction.swap

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal

@Keep
data class SwapExtra(
    val networkId: String? = null,

    val tokenAddressFrom: String? = null,

    val tokenAddressTo: String? = null,

    val amount: BigDecimal? = null,
) : BaseNetworkEntity()
