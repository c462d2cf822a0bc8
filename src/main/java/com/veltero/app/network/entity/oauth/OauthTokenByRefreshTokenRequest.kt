/*
 * Body of the token request that trades a stored refresh token for new tokens; Jackson writes
 * snake_case keys.
 */
package com.veltero.app.network.entity.oauth

import com.fasterxml.jackson.annotation.JsonProperty
import com.veltero.app.network.BaseNetworkEntity

data class OauthTokenByRefreshTokenRequest(
    @JsonProperty("client_id") val clientId: String,
    @JsonProperty("grant_type") val grantType: GrantType,
    @JsonProperty("refresh_token") val refreshToken: String,
) : BaseNetworkEntity()
