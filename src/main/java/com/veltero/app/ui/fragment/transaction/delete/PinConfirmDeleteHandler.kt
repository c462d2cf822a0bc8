/*
 * Callback for the PIN dialog's result on the delete screen. Only a successful result starts the
 * view model's confirm, and a failed one is ignored.
 */
package com.veltero.app.ui.fragment.transaction.delete

import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.walletconnect.ArityLambda

class PinConfirmDeleteHandler(private val fragment: TransactionDeleteFragment) :
    ArityLambda<Unit>(1),
    Function1<PinConfirmResult, Unit> {
    override fun invoke(it: PinConfirmResult) {
        if (it.result) {
            fragment.viewModel.confirm()
        }
    }
}
