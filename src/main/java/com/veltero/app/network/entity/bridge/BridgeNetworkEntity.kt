/*
 * Describes one bridge chain with its tokens and chain mode. Two helpers classify the mode, and
 * Jackson leaves them out of serialization.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.type.ChainMode
import com.fasterxml.jackson.annotation.JsonIgnore

data class BridgeNetworkEntity(
    val type: ProtocolType,
    val imageUrl: String,
    val code: String,
    val chainId: Long,
    val chainAddress: String,
    val name: String,
    val confirmations: Int,
    val gas: String,
    val nativeSymbol: String,
    val tokens: List<BridgeTokenEntity>,
    val mode: ChainMode,
) : BaseNetworkEntity() {

    /**
     * Any mode other than INDIRECT counts as direct, so isDirect and isInDirect always return
     * opposite values.
     */
    @JsonIgnore
    fun isDirect() = mode != ChainMode.INDIRECT

    @JsonIgnore
    fun isInDirect() = mode == ChainMode.INDIRECT
}
