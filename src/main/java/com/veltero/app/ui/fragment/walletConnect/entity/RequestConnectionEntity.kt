/*
 * Describes an incoming request together with its network and connection, and derives the gas fee
 * from it. The fee is computed once, at construction, from the request data and the network's
 * native token. Missing gas, price or token USD price leave the derived values null or empty.
 * @JsonIgnore keeps the derived fields out of Jackson serialization.
 */
package com.veltero.app.ui.fragment.walletConnect.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.fromBaseUnits
import com.walletconnect.formatBalance
import com.walletconnect.formatUsd

@Keep
data class RequestConnectionEntity(
    val requestId: Long,
    val network: BalanceNetworkEntity,
    val connection: ConnectionEntity,
    val requestData: RequestDataEntity,
) : BaseNetworkEntity() {

    /**
     * Gas times gas price in base units, then scaled by the native token's decimals; for example,
     * 21000 gas at 2000000000 gives 42000000000000 base units before scaling.
     */
    @JsonIgnore val gasCommission = network.nativeToken.let { nativeToken ->
        val gas = requestData.gas
        val gasPriceFull = requestData.gasPriceFull ?: return@let null
        if (gas != null && gasPriceFull != null) {
            val integer = gas.multiply(gasPriceFull)
            fromBaseUnits(nativeToken.decimals, integer)
        } else {
            null
        }
    }

    /**
     * Null when the fee is null or the token has no price.
     */
    @JsonIgnore val gasCommissionUsd = gasCommission?.let { gasCommission ->
        val price = network.nativeToken.price ?: return@let null
        gasCommission.multiply(price)
    }

    /**
     * Formats "amount SYMBOL ($usd)", falling back to an empty string when the fee or its USD
     * value is missing.
     */
    @JsonIgnore val gasCommissionValue = gasCommission?.let { commission ->
        gasCommissionUsd?.let { usd ->
            val nativeToken = network.nativeToken
            val amount = commission.formatBalance(nativeToken.price, nativeToken.decimals)
            val formatUsd = usd.formatUsd()
            "$amount ${nativeToken.symbol} ($$formatUsd)"
        }
    } ?: ""
}
