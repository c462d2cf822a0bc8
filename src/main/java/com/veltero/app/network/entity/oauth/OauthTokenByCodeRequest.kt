/*
 * Body of the token request that trades an authorization code and its PKCE verifier for tokens;
 * Jackson writes the snake_case keys.
 */
package com.veltero.app.network.entity.oauth

import com.fasterxml.jackson.annotation.JsonProperty
import com.veltero.app.network.BaseNetworkEntity

data class OauthTokenByCodeRequest(
    @JsonProperty("client_id") val clientId: String,
    @JsonProperty("grant_type") val grantType: GrantType,
    @JsonProperty("code_verifier") val codeVerifier: String,
    @JsonProperty("code") val code: String,
) : BaseNetworkEntity()
