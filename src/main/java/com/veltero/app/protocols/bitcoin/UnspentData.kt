package com.veltero.app.protocols.bitcoin

import androidx.annotation.Keep
import org.electrumj.dto.BlockchainScripthashListUnspentResponseEntry
import org.electrumj.dto.transactionget.BlockchainTransactionGetVerboseResponse

/**
 * The wallet's unspent outputs and the transactions that created them, as last read from Electrum.
 * Cached as JSON by CacheUseCase (setLastUnspent / lastUnspent).
 */
@Keep
data class UnspentData(
    val unspent: List<BlockchainScripthashListUnspentResponseEntry>,
    val unspentTransactions: List<BlockchainTransactionGetVerboseResponse>,
)
