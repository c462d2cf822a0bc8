/*
 * Declares builders that each turn a stored transaction entity into history entries for display,
 * alongside a transaction submitter that implementations expose.
 */
package com.veltero.app.usecases.history

import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.walletconnect.TransactionSubmitter

interface HistoryTransactionHolder {

    val transactionUseCases: TransactionSubmitter

    fun generateSendToSelfHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction
    fun generateBaseHistoryItem(transaction: TransactionDaoEntity, name: Int): HistoryTransaction
    fun generateBridgeHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction
    fun generateSwapHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction
    fun generateInputItem(walletKey: String, transaction: TransactionDaoEntity): HistoryTransaction
    fun generateInputHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction
    /**
     * Returns a list, so one stored transaction can produce several history entries.
     */
    fun generateSendHistoryItem(transaction: TransactionDaoEntity): List<HistoryTransaction>
    fun generateApproveHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction
    fun generateCancelItem(transaction: TransactionDaoEntity): HistoryTransaction
    /**
     * The only builder that can suspend, and it may return null, in which case no entry is
     * produced.
     */
    suspend fun generateSpeedUpItem(transaction: TransactionDaoEntity): HistoryTransaction?
}
