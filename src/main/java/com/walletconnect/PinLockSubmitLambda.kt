/*
 * Checks a submitted PIN: a match or a forced submit unlocks and clears the lock level, while a
 * mismatch clears the input and counts the attempt.
 */
package com.walletconnect

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel
import com.veltero.wallet.R

suspend fun PinLockSubmitLambda(viewModel: PinLockDialogViewModel, code: String, force: Boolean) {
    val correct = viewModel.pinUseCase.matches(code)
    val lockUseCase = viewModel.lockUseCase
    if (correct || force) {
        viewModel.unlockEvent.emitIn(viewModel.viewModelScope, true)
        lockUseCase.lockRepository.setLockLevel(null)
    } else {
        viewModel.code.value = ""
        val attempt = viewModel.attempts + 1
        viewModel.attempts = attempt
        // Attempt 1 warns that two attempts remain and attempt 2 that one remains, attempt 3 locks
        // and reports failure, and later attempts show the generic error.
        if (attempt != 3) {
            val line = when (3 - attempt) {
                1 -> R.string.error_pin_with_1_attempts
                2 -> R.string.error_pin_with_2_attempts
                else -> R.string.error_pin
            }
            viewModel.showError(StringResource(line))
        } else {
            lockUseCase.lock()
            viewModel.unlockEvent.emitIn(viewModel.viewModelScope, false)
        }
    }
}
