package com.veltero.app.network.entity.tokeninfo

import com.veltero.app.network.BaseNetworkEntity

/**
 * Body of POST wallet/v1/token/info: the token addresses to price.
 */
data class TokenInfoRequest(val tokens: List<String>) : BaseNetworkEntity()
