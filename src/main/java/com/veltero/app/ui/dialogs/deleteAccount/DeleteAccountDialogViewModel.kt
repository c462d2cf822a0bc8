/*
 * Backs the delete-account dialog. The wallet to remove arrives through the arguments. Close
 * navigates back. Delete removes the wallet through the repository together with the cache use
 * case, and only on success returns to generalFragment.
 */
package com.veltero.app.ui.dialogs.deleteAccount

import androidx.lifecycle.viewModelScope
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.WalletRepository2
import com.walletconnect.deleteAccount
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.StateFlow

class DeleteAccountDialogViewModel(
    private val accountRepository: WalletRepository2,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), DeleteAccountDialogContract.ViewModel {

    /**
     * Stays null until the argument is read. deleteAccount passes whatever value it holds at click
     * time.
     */
    val wallet: StateFlow<WalletDataEntity?> = arguments.stateInIo(viewModelScope, WalletDataEntity::class)

    override fun clickClose() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickDelete() {
        deleteAccount()
    }

    private fun deleteAccount() {
        // Back to the main screen once the wallet is removed.
        loadBlocking { accountRepository.deleteAccount(wallet.value, cacheUseCase) }
            .onSuccess { NavigationHelper.navigateBack(2, this, com.veltero.wallet.R.id.generalFragment, null) }
    }

}
