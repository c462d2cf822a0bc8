package com.veltero.app.ui.fragment.walletConnect.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.NavigationHelper
import java.math.BigDecimal
import java.math.BigInteger
import com.walletconnect.fromBaseUnits

@Keep
data class RequestDataEntity(
    val values: HashMap<String, String>?,
    val gasCurrentPrice: BigInteger?
) : BaseNetworkEntity() {

    @JsonIgnore
    val from = values?.get("from")

    @JsonIgnore
    val to = values?.get("to")

    @JsonIgnore
    val gas: BigInteger? = values?.get("gas")?.let { NavigationHelper.parseBigInteger(it) }

    // Falls back to the current network gas price when the request has none
    @JsonIgnore
    val gasPriceFull: BigInteger? = values?.get("gasPrice")?.let { NavigationHelper.parseBigInteger(it) } ?: gasCurrentPrice

    @JsonIgnore
    val gasPrice: BigDecimal? = gasPriceFull?.let { fromBaseUnits(9, it) }

    @JsonIgnore
    val value: BigInteger? = values?.get("value")?.let { NavigationHelper.parseBigInteger(it) }

    @JsonIgnore
    val data = values?.get("data")

    /**
     * Built lazily on first access, so access throws if data, gas, or both gasPrice and
     * gasCurrentPrice are missing.
     */
    @get:JsonIgnore
    val gasInfo by lazy { GasInfo.Erc20(data!!, gas!!, gasPriceFull!!, BigInteger.valueOf(-1)) }
}
