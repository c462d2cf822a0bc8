package com.walletconnect

import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.usecases.cache.CacheUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The app's running transactions (MainActivity's order manager): while subscribed, every running
 * row is refreshed from its chain and, for a bridge payment, from its order, and the current
 * wallet's rows go to the callback (the order banner).
 */
class TransactionRepository(
    val database: MainDatabase,
    val walletCacheHolder: CacheUseCase,
    val balances: WalletBalanceViewModel,
    val transactionSubmitter: TransactionSubmitter,
    val bridgeOrderUseCase: BridgeOrderUseCase,
) {
    private val orders = MutableStateFlow<List<TransactionDaoEntity>>(emptyList())

    /** The current wallet's running rows, as the last pass found them. */
    val ordersState: StateFlow<List<TransactionDaoEntity>> get() = orders

    fun subscribe(scope: CoroutineScope, callback: (List<TransactionDaoEntity>) -> Unit): Job =
        scope.launch(Dispatchers.IO) {
            TransactionsForWalletLoader(this@TransactionRepository) { rows ->
                orders.value = rows
                scope.launch { callback(rows) }
            }(this)
        }
}
