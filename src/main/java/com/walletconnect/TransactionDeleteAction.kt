/*
 * Suspend action on a pending transaction. It refreshes the stored transaction through the
 * protocol manager, then branches on typeEth. It either saves the refreshed record and raises a
 * user-facing error, or resends the send request marked SENDING and navigates back.
 */
package com.walletconnect

import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import com.veltero.wallet.R

class TransactionDeleteAction(private val viewModel: TransactionDeleteViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val transactionValue = viewModel.transactionData.requireValue()
        val sendTransaction = viewModel.sendTransactionData.requireValue()

        // A null from updateTransaction falls back to the stored value.
        val transaction = viewModel.transactionUseCases.protocolManager.updateTransaction(transactionValue) ?: transactionValue

        when (transaction.typeEth) {
            "0x1" -> viewModel.transactionUseCases.saveTransaction(transaction)
            else -> viewModel.transactionUseCases.send(sendTransaction.copy(lastStatus = TransactionStatus.SENDING))
        }

        // For "0x1" the record is already saved above; this throw then skips navigateBack, so no
        // navigation happens in that case.
        if (transaction.typeEth == "0x1") throw UserFacingException(StringResource(R.string.transaction_cancel_error_original_success))

        navigateBack(2, viewModel, R.id.generalFragment, null)
    }
}
