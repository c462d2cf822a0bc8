/*
 * Describes a platform by id, name, slug and symbol; Jackson reads tokenAddress from the JSON key
 * token_address.
 */
package com.veltero.app.network.entity.tokeninfo

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonProperty

data class PlatformEntity(
        val id: String,
        val name: String,
        val slug: String,
        val symbol: String,
        @JsonProperty("token_address")
        val tokenAddress: String

) : BaseNetworkEntity()
