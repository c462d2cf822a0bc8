package com.walletconnect

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel
import com.veltero.wallet.R

/**
 * Checks the PIN of the confirm dialog and reports the result. The third wrong PIN in a row locks
 * the keys and asks for the log-in again (deleteAccountEvent), which counts the lock down.
 */
suspend fun PinConfirmSubmitLambda(viewModel: PinConfirmDialogViewModel, code: String, force: Boolean) {
    // force is a passed fingerprint check, which needs no PIN.
    if (force || viewModel.pinUseCase.matches(code)) {
        viewModel.lockUseCase.lockRepository.setLockLevel(null)
        viewModel.unlockEvent.emitIn(viewModel.viewModelScope, true)
    } else {
        viewModel.code.value = ""
        viewModel.attemptCount++
        when (3 - viewModel.attemptCount) {
            2 -> viewModel.showError(StringResource(R.string.error_pin_with_2_attempts))
            1 -> viewModel.showError(StringResource(R.string.error_pin_with_1_attempts))
            else -> {
                viewModel.lockUseCase.lock()
                viewModel.deleteAccountEvent.emitIn(viewModel.viewModelScope, true)
            }
        }
    }
}
