/*
 * Backs the reset confirmation screen: typed text enables the confirm button, and confirming runs
 * the wallet reset while blocking the screen. If the reset succeeds, the app goes to the start
 * screen.
 */
package com.veltero.app.ui.fragment.wallet.resetConfirm

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.MainDatabaseViewModel
import com.walletconnect.ResetWalletCoroutine
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ResetWalletConfirmViewModel(
    val clearWalletsUseCase: MainDatabaseViewModel
) : BaseViewModel(), ResetWalletConfirmContract.ViewModel {

    override val inputValue = MutableStateFlow("")

    /**
     * Any non-blank text enables it, whatever it says: "  " gives false and "x" gives true. It
     * starts false and is collected eagerly, so it follows the input from creation.
     */
    override val confirmEnabled = inputValue.map { it.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickBack() {
        navigateBack()
    }

    override fun clickCancel() {
        navigateBack()
    }

    override fun clickConfirm() {
        loadBlocking { ResetWalletCoroutine(this).run() }.onSuccess {
            // Reached only when the reset succeeds; the main navigation graph is passed as the
            // pop-up target.
            navigateTo(R.id.action_resetWalletConfirmFragment_to_startFragment, popUpResId = R.id.main_nav_graph)
        }
    }
}
