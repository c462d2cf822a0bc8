package com.veltero.app.ui.fragment.general.wallet.main.interfaces

import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.TransactionHistoryHolder

interface WalletHistoryHolder : AbstractViewModel, BaseWalletHolder {

    val historyTransactionUseCases: TransactionHistoryHolder

    /**
     * Suspends, so it runs from a coroutine. The wallet may be null. The result is a list of
     * groups, each with a createTime and its transactions.
     */
    suspend fun generateHistory(
        wallet: WalletDataEntity?,
        transactions: List<TransactionDaoEntity>,
    ): List<HistoryGroupTransaction>

    fun openTransactionDetails(transaction: HistoryTransaction)

}
