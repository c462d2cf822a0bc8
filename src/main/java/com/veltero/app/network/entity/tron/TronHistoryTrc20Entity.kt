package com.veltero.app.network.entity.tron

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

/**
 * One TRC-20 transfer or approval as TronGrid lists it; names mirror its JSON keys and addresses
 * are Base58.
 */
data class TronHistoryTrc20Entity(
    val transaction_id: String,
    val token_info: TokenInfo,
    val from: String,
    val to: String,
    val type: String,
    val value: BigInteger,
) : BaseNetworkEntity() {
    data class TokenInfo(val address: String, val decimals: Int)
}
