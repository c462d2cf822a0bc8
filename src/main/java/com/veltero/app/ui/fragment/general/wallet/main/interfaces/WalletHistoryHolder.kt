/*
 * Turns a wallet's stored transactions into date-grouped history entries for a view model, and
 * declares the action for opening one entry. Implementers supply the use case that expands each
 * transaction into zero or more entries. generateHistory sorts the transactions, expands them,
 * groups the entries by formatted date and wraps each group.
 */
package com.veltero.app.ui.fragment.general.wallet.main.interfaces

import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.DateFormatter
import com.walletconnect.TransactionHistoryHolder
import java.util.Date

interface WalletHistoryHolder : AbstractViewModel, BaseWalletHolder {

    val historyTransactionUseCases: TransactionHistoryHolder

    suspend fun generateHistory(
        wallet: WalletDataEntity?,
        transactions: List<TransactionDaoEntity>,
    ): List<HistoryGroupTransaction> {
        wallet ?: return emptyList()
        // Newest first, one group per day.
        return transactions.sortedByDescending { it.createTime }
            .flatMap { historyTransactionUseCases.generateWalletHistoryItem(wallet, it) }
            .groupBy { DateFormatter.format(Date(it.time)) }
            .map { (_, items) -> HistoryGroupTransaction(items.first().time, items) }
    }

    fun openTransactionDetails(transaction: HistoryTransaction)

}
