package com.walletconnect

import com.veltero.app.type.ChainKind
import com.veltero.app.type.ChainMode

/**
 * A chain of the bridge service (Info query); chainId is absent for chains without one.
 */
data class Chain(
    val __typename: String,
    val code: String,
    val name: String,
    val kind: ChainKind,
    val mode: ChainMode,
    val rpc: String,
    val explorer: String,
    val address: String,
    val icon: String,
    val confirmations: Int,
    val chainId: Int?,
    val tax: String,
    val token: String,
)
