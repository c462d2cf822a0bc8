/*
 * Describes a base/quote token pair with each side's name, symbol, id and decimal count, plus a
 * BigDecimal price and volumes kept as strings.
 */
package com.veltero.app.network.entity.tokeninfo

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal

data class SunSwapTokenData(
        val quote_name: String,
        val base_decimal: Int,
        val quote_symbol: String,
        val base_name: String,
        val base_id: String,
        val price: BigDecimal,
        val quote_volume: String,
        val quote_id: Long,
        val base_volume: String,
        val base_symbol: String,
        val quote_decimal: Int

) : BaseNetworkEntity()
