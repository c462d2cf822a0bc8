package com.walletconnect

/**
 * A bridge route from a source chain and token to a target chain and token (Info query); amounts
 * are strings in the target token's base units.
 */
data class SwapData(
    val __typename: String,
    val source: String,
    val target: String,
    val sourceToken: String,
    val targetToken: String,
    val min: String,
    val max: String?,
    val fee: String,
    val gasAmount: String?,
    val gasFee: String?,
    val tax: String,
    val minInput: String,
    val isSwap: Boolean,
    val sameChain: Boolean,
)
