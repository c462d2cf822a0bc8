package com.veltero.app.network.entity.oauth

import com.fasterxml.jackson.annotation.JsonProperty
import com.veltero.app.network.BaseNetworkEntity

/**
 * Stored as JSON in AccountDaoEntity.payrollToken; accessToken goes out as the Bearer value.
 */
data class OauthTokenResponse(
    @JsonProperty("access_token") val accessToken: String,
    @JsonProperty("refresh_token") val refreshToken: String?,
) : BaseNetworkEntity()
