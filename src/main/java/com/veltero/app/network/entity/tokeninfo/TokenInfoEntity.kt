/*
 * Carries one token's identity and market snapshot from the network, with Jackson mapping the
 * snake_case percent_change keys onto camelCase properties while other properties bind by their
 * own names.
 */
package com.veltero.app.network.entity.tokeninfo

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Price and all six percent changes are non-null BigDecimal, unlike description, platform and
 * logo.
 */
data class TokenInfoEntity(
    val id: Int,
    val name: String,
    val symbol: String,
    val description: String?,
    val platform: PlatformEntity?,
    val logo: String?,

    val price: BigDecimal,
    val timestamp: Long,
    @JsonProperty("percent_change_1h") val percentChange1h: BigDecimal,
    @JsonProperty("percent_change_24h") val percentChange24h: BigDecimal,
    @JsonProperty("percent_change_7d") val percentChange7d: BigDecimal,
    @JsonProperty("percent_change_30d") val percentChange30d: BigDecimal,
    @JsonProperty("percent_change_60d") val percentChange60d: BigDecimal,
    @JsonProperty("percent_change_90d") val percentChange90d: BigDecimal
) : BaseNetworkEntity()
