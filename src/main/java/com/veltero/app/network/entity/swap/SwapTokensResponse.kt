package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

/**
 * The tokens 1inch swaps on one chain, keyed by address.
 */
data class SwapTokensResponse(val tokens: Map<String, SunSwapToken>) : BaseNetworkEntity()
