/*
 * Holds one token's identity, chain, display data, decimals and USD price as immutable data.
 */
package com.walletconnect

data class Token(
    val __typename: String,
    val code: String,
    val chain: String,
    val address: String,
    val name: String,
    val symbol: String,
    val isNative: Boolean,
    val icon: String,
    val decimals: Int,
    val priceUsd: Double
)
