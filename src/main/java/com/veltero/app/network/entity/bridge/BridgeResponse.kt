/*
 * Carries a bridge reply holding its networks and a validAfter value.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson reads id from the JSON key _id, while the other properties bind by their own names.
 */
class BridgeResponse(
    @JsonProperty("_id")
    val id: String,
    val networks: List<BridgeNetworkEntity>,
    val validAfter: String
) : BaseNetworkEntity()
