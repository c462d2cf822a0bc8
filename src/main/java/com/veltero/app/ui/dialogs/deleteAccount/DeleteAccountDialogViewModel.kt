package com.veltero.app.ui.dialogs.deleteAccount

import androidx.lifecycle.viewModelScope
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.g22
import com.walletconnect.ga
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import com.walletconnect.yu7
import kotlinx.coroutines.flow.StateFlow

class DeleteAccountDialogViewModel(
    private val accountRepository: ga,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), DeleteAccountDialogContract.ViewModel {

    /**
     * Nullable, so consumers must handle a missing wallet.
     */
    val wallet: StateFlow<WalletDataEntity?> = arguments.stateInIo(viewModelScope, WalletDataEntity::class)

    override fun clickClose() {
        // Same call as clickClose in the seed dialog.
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickDelete() {
        deleteAccount()
    }

    private fun deleteAccount() {
        // Field a of the returned object is replaced right after loadBlocking returns.
        val v = loadBlocking(g22(this, null))
        v.a = yu7(this, 13)
    }

}
