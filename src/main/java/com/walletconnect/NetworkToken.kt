package com.walletconnect

/**
 * A token of the bridge service (Tokens query).
 */
data class NetworkToken(
    val __typename: String,
    val code: String,
    val chain: String,
    val address: String,
    val name: String,
    val symbol: String,
    val isNative: Boolean,
    val decimals: Int,
)
