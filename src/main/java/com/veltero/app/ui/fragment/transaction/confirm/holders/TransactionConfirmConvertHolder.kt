package com.veltero.app.ui.fragment.transaction.confirm.holders

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.walletconnect.GasItem2
import com.walletconnect.TransactionSubmitter
import com.walletconnect.buildTransactionConfirmList
import com.walletconnect.convertApproveData
import com.walletconnect.convertBridgeData
import com.walletconnect.convertCancelData
import com.walletconnect.convertEmployerHeaderData
import com.walletconnect.convertEmployerTitleData
import com.walletconnect.convertGenericData
import com.walletconnect.convertSendData
import com.walletconnect.convertSpeedUpData
import com.walletconnect.convertSwapData
import com.walletconnect.convertTransactionConfirmData
import com.walletconnect.createGasItem

/**
 * Default conversions from a transaction to list rows for the confirm screens. The confirm flag is
 * passed unchanged to each converter.
 */
interface TransactionConfirmConvertHolder {
        fun convertToBridgeData(item: TransactionDaoEntity, confirm: Boolean): List<Any> {
                return item.convertBridgeData(confirm)
        }

        /**
         * Only the speed-up conversion needs transactionUseCases, so it is also the only one that
         * suspends besides the confirm list builders.
         */
        suspend fun convertToSpeedUpData(item: TransactionDaoEntity, confirm: Boolean): List<Any> {
                return item.convertSpeedUpData(confirm, transactionUseCases)
        }

        fun convertToApproveData(
                item: TransactionDaoEntity,
                confirm: Boolean
        ): List<TransactionItem> {
                return item.convertApproveData(confirm)
        }

        fun convertToCancelData(
                item: TransactionDaoEntity,
                confirm: Boolean
        ): List<TransactionItem> {
                return item.convertCancelData(confirm)
        }

        fun convertToSendData(item: TransactionDaoEntity, confirm: Boolean): List<TransactionItem> {
                return item.convertSendData(confirm)
        }

        fun convertToSwapData(item: TransactionDaoEntity, confirm: Boolean): List<TransactionItem> {
                return item.convertSwapData(confirm)
        }

        /**
         * Web transactions reuse the send rows, so any change to send rows changes them too.
         */
        fun convertToWebData(item: TransactionDaoEntity, confirm: Boolean): List<TransactionItem> {
                return convertToSendData(item, confirm)
        }

        fun convertToInputData(
                transaction: TransactionDaoEntity,
                walletAddress: String?,
                confirm: Boolean
        ): List<TransactionItem> {
                return transaction.convertGenericData(walletAddress, confirm)
        }

        /**
         * The receiver is nullable, so a null item reaches buildTransactionConfirmList as it is.
         */
        suspend fun convertToTransactionConfirmData(
                item: TransactionDaoEntity?,
                wallet: String?,
                confirm: Boolean
        ): List<Any> {
                return item.buildTransactionConfirmList(wallet, confirm)
        }

        /**
         * Unlike the entity overload, this one ignores wallet and takes no confirm flag.
         */
        suspend fun convertToTransactionConfirmData(
                item: TransactionDataItem?,
                wallet: String?
        ): List<Any> {
                return item.convertTransactionConfirmData()
        }

        fun convertGas(item: TransactionDaoEntity): GasItem2 {
                return item.createGasItem()
        }

        fun convertToEmployerTitleData(item: TransactionDaoEntity): List<TransactionItem> {
                return item.convertEmployerTitleData()
        }

        fun convertToEmployerHeaderData(item: TransactionDaoEntity): List<TransactionItem> {
                return item.convertEmployerHeaderData()
        }

        /**
         * Must be supplied by the implementer. convertToSpeedUpData relies on it.
         */
        val transactionUseCases: TransactionSubmitter
}
