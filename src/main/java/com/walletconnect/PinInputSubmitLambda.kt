package com.walletconnect

import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.fragment.pin.PinViewModel
import com.veltero.wallet.R

/**
 * Checks the PIN typed on the PIN screen (the log-in, or the current PIN before a change) and moves
 * on. The third wrong PIN in a row locks the keys: a new PIN input replaces the screens, counting the
 * lock down.
 */
suspend fun PinInputSubmitLambda(viewModel: PinViewModel, code: String, force: Boolean) {
    // force is a passed fingerprint check, which needs no PIN.
    if (force || viewModel.pinUseCase.matches(code)) {
        viewModel.lockUseCase.lockRepository.setLockLevel(null)
        viewModel.pinCounter = 0
        PinNavigationLambda(viewModel)()
    } else {
        viewModel.clearCode()
        viewModel.pinCounter++
        when (3 - viewModel.pinCounter) {
            2 -> viewModel.showError(StringResource(R.string.error_pin_with_2_attempts))
            1 -> viewModel.showError(StringResource(R.string.error_pin_with_1_attempts))
            else -> {
                viewModel.pinCounter = 0
                viewModel.lockUseCase.lock()
                viewModel.navigateTo(R.id.pinFragmentInput, PinExtra(PinType.INPUT), popUpResId = R.id.main_nav_graph)
            }
        }
    }
}
