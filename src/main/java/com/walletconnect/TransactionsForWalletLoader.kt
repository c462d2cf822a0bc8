/*
 * Loops while the scope is active. Each pass loads every transaction run concurrently on the IO
 * dispatcher, keeps entries for the current wallet address and passes them to the callback, then
 * waits 500 ms.
 */
package com.walletconnect

import com.veltero.app.room.entities.TransactionDaoEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TransactionsForWalletLoader(private val repository: TransactionRepository, private val callback: (List<TransactionDaoEntity>) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {

        while (coroutineScope.isActive) {
            val loader = TransactionRunLoader(repository, coroutineScope)
            repository.database.transactionDao.getTransactionsRuns().map { run ->
                CoroutineScope(Dispatchers.IO).async {
                    loader.loadTransactionRun(run)
                }
            }.awaitAll().flatten().filter { it.walletKey == repository.walletCacheHolder.getCurrentWalletAddress() }.let {
                callback(it)
            }

            delay(500)
        }

    }
}
