package com.walletconnect

object GasConstants {
    /**
     * EVM chains whose native transfers cost more than the usual 21000 gas (the Arbitrum chains),
     * so their gas limit is estimated rather than fixed.
     */
    val chainIds: Set<Long> = setOf(42161L, 42170L)
}
