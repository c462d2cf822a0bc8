package com.walletconnect

import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import kotlinx.coroutines.CoroutineScope

/**
 * One pass over a running transaction: its chain state (EVM receipts give "0x1"/"0x0", TRON sets
 * the status itself), then, once a bridge payment succeeded, its order's state. A changed row is
 * stored; a row that became final refreshes the balances.
 */
class TransactionRunLoader(private val repository: TransactionRepository, private val scope: CoroutineScope) {

    suspend fun loadTransactionRun(run: TransactionDaoEntity): List<TransactionDaoEntity> {
        val updated = runCatching { repository.transactionSubmitter.protocolManager.updateTransaction(run) }.getOrNull() ?: run
        val chainStatus = when {
            updated.lastStatus != run.lastStatus -> updated.lastStatus
            updated.typeEth == "0x1" -> TransactionStatus.SUCCESS
            updated.typeEth == "0x0" -> TransactionStatus.FAILED
            // A sent transaction waits in the node's pool until it is mined.
            run.lastStatus == TransactionStatus.SENDING && run.hash != null -> TransactionStatus.PENDING
            else -> run.lastStatus
        }
        val status = if (run.typeTransaction == TransactionType.BRIDGE && chainStatus == TransactionStatus.SUCCESS) {
            runCatching { repository.bridgeOrderUseCase.getOrderStatus(run.id) }.getOrDefault(TransactionStatus.WORKING)
        } else chainStatus
        val row = updated.copy(lastStatus = status)
        // Only a real change is stored: rewriting an unchanged row would undo what another row's
        // pass stored meanwhile (the mined replacement marks the transaction it replaced failed).
        if (row.copy(updateTime = run.updateTime) != run) {
            repository.transactionSubmitter.saveTransaction(row)
            if (row.isFinal()) repository.balances.setRefreshing(true)
        }
        return listOf(row)
    }
}
