/*
 * Jackson writes each OAuth grant type as the name in its JsonProperty.
 */
package com.veltero.app.network.entity.oauth

import com.fasterxml.jackson.annotation.JsonProperty

enum class GrantType {
    @JsonProperty("authorization_code") AUTHORIZATION_CODE,
    @JsonProperty("refresh_token") REFRESH_TOKEN,
}
