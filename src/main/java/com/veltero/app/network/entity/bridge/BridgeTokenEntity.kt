/*
 * Describes one bridgeable token with its identity, decimals, icon, native flag, USD price and the
 * routes it can take.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal

/**
 * As a data class it compares every field for equality, and priceUsd is a BigDecimal, so its scale
 * counts too.
 */
data class BridgeTokenEntity(
    val code: String,
    val networkSymbol: String,
    val name: String,
    val address: String,
    val decimals: Int,
    val symbol: String,
    val iconUrl: String,
    val isNative: Boolean,
    val priceUsd: BigDecimal,
    val routes: List<BridgeTokenRoutes>,
) : BaseNetworkEntity()
