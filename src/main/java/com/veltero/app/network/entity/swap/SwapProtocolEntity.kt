/*
 * Data holder naming a protocol, its part, and the from and to token addresses.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class SwapProtocolEntity(
    val name: String,
    val part: String,
    val fromTokenAddress: String,
    val toTokenAddress: String
) : BaseNetworkEntity()
