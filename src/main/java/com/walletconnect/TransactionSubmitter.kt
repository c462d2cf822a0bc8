package com.walletconnect

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDaoEntity
import kotlinx.coroutines.flow.flatMapLatest

class TransactionSubmitter(
    private val transactionRepository: TransactionSaver,
    private val protocolManager: ProtocolManager
) {
    /**
     * flatMapLatest cancels the previous lookup whenever the wallet flow emits, so only the latest
     * wallet's result for this hash is emitted.
     */
    fun observeTransaction(hash: String) =
        transactionRepository.cacheUseCase.getWalletFlow().flatMapLatest {
            transactionRepository.getTransaction(hash)
        }

    suspend fun saveTransaction(transaction: TransactionDaoEntity) {
        transactionRepository.saveTransaction(transaction)
    }

    suspend fun submit(transactionData: TransactionDataItem): String {
        val transaction = transactionData.transform()

        // The record is stored before sending, so a row exists even if sendTransaction throws.
        transactionRepository.saveTransaction(transaction)

        // Either outcome is persisted, then getOrThrow returns the sent value or rethrows the
        // original error to the caller.
        return runCatching {
            protocolManager.sendTransaction(transactionData)
        }.onSuccess {
            transactionRepository.saveTransaction(
                transaction.copy(
                    transaction = it,
                    status = TransactionStatus.SENDING,
                    time = System.currentTimeMillis()
                )
            )
        }.onFailure {
            transactionRepository.saveTransaction(
                transaction.copy(
                    status = TransactionStatus.FAILED,
                    gasUsed = "0x0",
                    time = System.currentTimeMillis()
                )
            )
        }.getOrThrow()
    }

    /**
     * Unlike submit, nothing is stored before sending, and success keeps the existing status.
     */
    suspend fun send(transaction: TransactionDaoEntity): String =
        runCatching {
            protocolManager.sendTransaction(transaction)
        }.onSuccess {
            saveTransaction(transaction.copy(transaction = it))
        }.onFailure {
            saveTransaction(
                transaction.copy(
                    status = TransactionStatus.FAILED,
                    gasUsed = "0x0",
                    time = System.currentTimeMillis()
                )
            )
        }.getOrThrow()
}
