/*
 * Holds one network entry as Jackson deserializes it. The JSON keys "type", "networkLogo" and
 * "networkRPCs" are mapped onto differently named properties, and each token of the network is
 * nested as an AvailableTokenEntity.
 */
package com.veltero.app.network.entity.networks

import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only chainId, salaryNetworkId, swap1inchAddress and swap1inchNativeEnabled are nullable.
 * salaryNetworkId alone defaults to null when omitted.
 */
data class AvailableNetworkEntity(
    @JsonProperty("type") val protocolType: ProtocolType,
    val bridgeNetworkId: Long,
    val networkId: String,
    val networkName: String,
    val networkCurrency: String,
    @JsonProperty("networkLogo") val networkImageUrl: String,
    @JsonProperty("networkRPCs") val networkRpcs: List<String>,
    val networkExplorer: String,
    val chainId: Long?,
    val salaryNetworkId: String? = null,
    val tokens: List<AvailableTokenEntity>,
    val swap1inchAddress: String?,
    val swap1inchNativeEnabled: Boolean?
) : BaseNetworkEntity()
