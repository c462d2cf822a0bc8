/*
 * Keeps wallet transactions in a repository and sends them through the protocol manager, saving
 * the outcome of each send. submit stores a new row before sending, then rewrites it as SENDING
 * with the returned hash, or as FAILED with zero EVM gas used. send only rewrites a row that
 * already exists. Both rethrow the send error once the failure is saved. observeTransaction
 * queries the row again each time the wallet flow emits.
 */
package com.walletconnect

import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDaoEntity
import java.math.BigInteger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class TransactionSubmitter(
    private val transactionRepository: TransactionSaver,
    val protocolManager: ProtocolManager
) {
    /**
     * flatMapLatest cancels the previous row query whenever walletFlow emits, so the result
     * follows the current wallet. The wallet value itself is not used.
     */
    fun observeTransaction(hash: String) =
        transactionRepository.cacheUseCase.walletFlow.flatMapLatest {
            transactionRepository.getTransaction(hash)
        }

    /** The stored row with this id or hash, of the current wallet. */
    suspend fun getTransaction(id: String): TransactionDaoEntity? = transactionRepository.getTransaction(id).first()

    fun getTransactionFlow(id: String): Flow<TransactionDaoEntity?> = observeTransaction(id)

    suspend fun saveTransaction(transaction: TransactionDaoEntity) {
        transactionRepository.saveTransaction(transaction)
    }

    suspend fun submit(transactionData: TransactionDataItem): String {
        val transaction = transactionData.transform()

        // The row is saved before sending, so it exists even when sendTransaction throws.
        transactionRepository.saveTransaction(transaction)

        // If the save inside onSuccess or onFailure throws, that exception escapes instead of the
        // send result or error.
        return runCatching {
            protocolManager.sendTransaction(transactionData)
        }.onSuccess {
            transactionRepository.saveTransaction(
                transaction.copy(
                    hash = it,
                    lastStatus = TransactionStatus.SENDING,
                    updateTime = System.currentTimeMillis()
                )
            )
        }.onFailure {
            transactionRepository.saveTransaction(
                transaction.copy(
                    lastStatus = TransactionStatus.FAILED,
                    gasInfo = transaction.gasInfo.withNoGasUsed(),
                    updateTime = System.currentTimeMillis()
                )
            )
        }.getOrThrow()
    }

    /**
     * On success only the hash changes, while status and updateTime keep the values the row
     * already had, unlike submit.
     */
    suspend fun send(transaction: TransactionDaoEntity): String =
        runCatching {
            protocolManager.sendTransaction(transaction)
        }.onSuccess {
            saveTransaction(transaction.copy(hash = it))
        }.onFailure {
            saveTransaction(
                transaction.copy(
                    lastStatus = TransactionStatus.FAILED,
                    gasInfo = transaction.gasInfo.withNoGasUsed(),
                    updateTime = System.currentTimeMillis()
                )
            )
        }.getOrThrow()
}

/** A transaction that was never sent used no gas (EVM gas info records it; the others have no such field). */
private fun GasInfo.withNoGasUsed(): GasInfo = if (this is GasInfo.Erc20) copy(gasUsed = BigInteger.ZERO) else this
