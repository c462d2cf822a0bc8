/*
 * A suspending task that clears wallets through the clearAll call of the view model's use case.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel

class ResetWalletCoroutine(private val model: ResetWalletConfirmViewModel) {

    suspend fun run() {
        model.clearWalletsUseCase.clearAll()
    }

}
