package com.veltero.app.network.entity.oauth

import com.veltero.app.network.BaseNetworkEntity

/**
 * The authorization code that /token exchanges together with the PKCE verifier.
 */
data class OauthAuthorizeResponse(val code: String) : BaseNetworkEntity()
