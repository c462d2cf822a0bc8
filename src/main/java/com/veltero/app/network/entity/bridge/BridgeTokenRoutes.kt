/*
 * Describes one route from a source to a target, with its tokens, min and max bounds, fee, tax,
 * symbol and icon.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal

/**
 * Data-class equality compares the BigDecimal min, max, fee and tax by value and by scale.
 */
data class BridgeTokenRoutes(
    val source: String,
    val target: String,
    val sourceToken: String,
    val targetToken: String,
    val min: BigDecimal,
    val max: BigDecimal,
    val fee: BigDecimal,
    val tax: BigDecimal,
    val symbol: String,
    val icon: String,
) : BaseNetworkEntity()
