/*
 * Nested Jackson model of a TronGrid transaction: each contract's parameter value holds the
 * sender, the receiver and the amounts, and ret holds a result status per entry.
 */
package com.veltero.app.network.entity.tron

import com.fasterxml.jackson.annotation.JsonProperty
import com.veltero.app.network.BaseNetworkEntity

/**
 * One TRON transaction as TronGrid lists it; addresses inside rawData are hex.
 */
data class TronHistoryEntity(
    val txID: String,
    @JsonProperty("raw_data") val rawData: RawData?,
    val ret: List<Ret>,
    @JsonProperty("block_timestamp") val blockTimestamp: Long,
) : BaseNetworkEntity() {
    data class RawData(val contract: List<Contract>)

    data class Contract(val parameter: Parameter)

    data class Parameter(val value: Value)

    /**
     * toAddress, amount and callValue may be missing, so readers must handle null.
     */
    data class Value(
        @JsonProperty("owner_address") val ownerAddress: String,
        @JsonProperty("to_address") val toAddress: String?,
        val amount: Long?,
        @JsonProperty("call_value") val callValue: Long?,
    )

    data class Ret(val contractRet: String?)
}
