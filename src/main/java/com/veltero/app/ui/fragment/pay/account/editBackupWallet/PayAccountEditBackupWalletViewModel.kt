/*
 * Lets the user change the merchant's reserve wallet. The field is filled from the merchant's
 * current reserve wallet. Next is enabled only for a non-blank value that differs from it. A
 * successful save restarts the merchant updates and closes the screen.
 */
package com.veltero.app.ui.fragment.pay.account.editBackupWallet

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayManager
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.navigateBack
import com.walletconnect.PayBackupWalletUpdater
import com.walletconnect.stateInWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

internal class PayAccountEditBackupWalletViewModel(
    val payManager: PayManager,
    val payRepository: PayRepository,
) : BaseViewModel(), PayAccountEditBackupWalletContract.ViewModel {

    val merchant = payManager.merchantUpdates
        .map { it.data }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * mapNotNull skips merchants without a reserve wallet, so only actual reserve wallet values
     * flow into the field.
     */
    override val backupWallet: MutableStateFlow<String?> = merchant.mapNotNull {
        it?.merchant?.reserveWallet
    }.stateInWith<String?>(viewModelScope, "")

    /**
     * For example, with reserve wallet "W1", a field of "W1" gives false, "W2" gives true, and
     * blank text gives false.
     */
    override val nextEnabled = combine(
        merchant,
        backupWallet,
    ) { merchant, wallet ->
        !wallet.isNullOrBlank() && wallet != merchant?.merchant?.reserveWallet
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun clickNext() {
        // Updates restart only on success, so the new reserve wallet is fetched again before the
        // screen goes back.
        loadBlocking {
            PayBackupWalletUpdater(this)()
        }.onSuccess {
            payManager.startUpdates()
            navigateBack()
        }
    }

    override fun clickBack() {
        navigateBack()
    }

}
