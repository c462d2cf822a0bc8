/*
 * Gives a view model default conversions from a transaction to the list of display items a screen
 * binds. There is one conversion for each kind of transaction: bridge, speed-up, approve, cancel,
 * send, swap, web, input, employer title and employer header. Each default delegates to a
 * top-level function of the same name, and most of them pass the holder itself so that function
 * can use its members. An implementer only has to supply transactionUseCases. The confirm flag is
 * passed through unchanged.
 */
package com.veltero.app.ui.fragment.transaction.confirm.holders

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem
import com.walletconnect.TransactionSubmitter

interface TransactionConfirmConvertHolder {
        fun convertToBridgeData(item: TransactionDaoEntity, confirm: Boolean): List<Any> {
                return com.walletconnect.convertToBridgeData(this, item, confirm)
        }

        /**
         * This is suspend because its delegate suspends, so it can only be called from a
         * coroutine.
         */
        suspend fun convertToSpeedUpData(item: TransactionDaoEntity, confirm: Boolean): List<Any> {
                return com.walletconnect.convertToSpeedUpData(this, item, confirm)
        }

        fun convertToApproveData(
                item: TransactionDaoEntity,
                confirm: Boolean
        ): List<Any> {
                return com.walletconnect.convertToApproveData(this, item, confirm)
        }

        fun convertToCancelData(
                item: TransactionDaoEntity,
                confirm: Boolean
        ): List<Any> {
                return com.walletconnect.convertToCancelData(this, item, confirm)
        }

        fun convertToSendData(item: TransactionDaoEntity, confirm: Boolean): List<Any> {
                return com.walletconnect.convertToSendData(this, item, confirm)
        }

        fun convertToSwapData(item: TransactionDaoEntity, confirm: Boolean): List<Any> {
                return com.walletconnect.convertToSwapData(this, item, confirm)
        }

        /**
         * A web transaction is shown with exactly the same items as a plain send.
         */
        fun convertToWebData(item: TransactionDaoEntity, confirm: Boolean): List<Any> {
                return convertToSendData(item, confirm)
        }

        fun convertToInputData(
                transaction: TransactionDaoEntity,
                walletAddress: String?,
                confirm: Boolean
        ): List<Any> {
                // Unlike most of its siblings, this one does not pass the holder, so the delegate
                // gets only the transaction, the address and the flag.
                return com.walletconnect.convertToInputData(transaction, walletAddress, confirm)
        }

        /**
         * This overload takes a stored transaction, which may be null. TransactionDeleteViewModel
         * calls it with the transaction's walletKey and confirm set to false.
         */
        suspend fun convertToTransactionConfirmData(
                item: TransactionDaoEntity?,
                wallet: String?,
                confirm: Boolean
        ): List<Any> {
                return com.walletconnect.convertToTransactionConfirmData(this, item, wallet, confirm)
        }

        suspend fun convertToTransactionConfirmData(
                item: TransactionDataItem?,
                wallet: String?
        ): List<Any> {
                return com.walletconnect.convertToTransactionConfirmData(this, item)
        }

        /**
         * Returns a single gas item rather than a list, and passes no holder to its delegate.
         */
        fun convertGas(item: TransactionDaoEntity): TransactionGasItem {
                return com.walletconnect.convertGas(item)
        }

        fun convertToEmployerTitleData(item: TransactionDaoEntity): List<Any> {
                return com.walletconnect.convertToEmployerTitleData(this, item)
        }

        fun convertToEmployerHeaderData(item: TransactionDaoEntity): List<Any> {
                return com.walletconnect.convertToEmployerHeaderData(this, item)
        }

        /**
         * Each implementer must supply this; for example, TransactionDeleteViewModel takes it as a
         * constructor property.
         */
        val transactionUseCases: TransactionSubmitter
}
