package com.walletconnect

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Emits the history of [wallet] into [collector], or an empty list when there is no wallet. */
suspend fun TransactionSaver.walletTransactionsFlow(
    collector: FlowCollector<List<Any?>>,
    wallet: WalletDataEntity?
) {
    // A null wallet still emits a single empty list, so collectors receive a value instead of
    // waiting.
    val flow: Flow<List<Any?>> = if (wallet == null) {
        flowOf(emptyList())
    } else {
        protocolManager.getHistory(wallet.publicKey, wallet.protocolType)
    }
    // emitAll suspends until the chosen flow completes.
    collector.emitAll(flow)
}

/** Emits the approve transactions of [wallet] into [collector], or an empty list when there is no wallet. */
suspend fun TransactionSaver.approveTransactionsFlow(
    collector: FlowCollector<List<Any?>>,
    wallet: WalletDataEntity?
) {
    // A null wallet behaves as it does for history: it emits one empty list and then completes.
    val flow: Flow<List<Any?>> = if (wallet == null) {
        flowOf(emptyList())
    } else {
        protocolManager.getApproveTransactions(wallet.publicKey, wallet.protocolType)
    }
    collector.emitAll(flow)
}
