package com.veltero.app.network.entity.oauth

import com.veltero.app.network.BaseNetworkEntity

/**
 * The phrase the wallet signs to prove that it owns its address.
 */
data class OauthMessageResponse(val message: String) : BaseNetworkEntity()
