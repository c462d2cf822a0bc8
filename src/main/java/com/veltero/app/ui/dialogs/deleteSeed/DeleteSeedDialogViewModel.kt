package com.veltero.app.ui.dialogs.deleteSeed

import androidx.lifecycle.viewModelScope
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.d99
import com.walletconnect.ga
import com.walletconnect.j22
import com.walletconnect.stateInIo
import com.walletconnect.pl7
import com.walletconnect.NavigationHelper
import com.walletconnect.tn8
import com.walletconnect.yu7
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class DeleteSeedDialogViewModel(
    private val accountRepository: ga,
    private val seedRepository: pl7,
    private val transactionRepository: tn8,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), DeleteSeedDialogContract.ViewModel {

    /**
     * Read from arguments as a Long.
     */
    private val seedTimestamp = arguments.stateInIo(viewModelScope, Long::class)

    /**
     * Lazily: walletFlow collection starts at the first subscriber and then lasts for
     * viewModelScope. The value is null until walletFlow emits.
     */
    override val wallet: SharedFlow<WalletDataEntity?> = cacheUseCase.walletFlow
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Eager with an empty seed, so the list shows no rows until d99 emits. Upstream work runs on
     * Dispatchers.IO.
     */
    override val accounts: SharedFlow<List<String>> = d99(9, seedTimestamp, this)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun clickClose() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickDelete() {
        deleteSeed()
    }

    private fun deleteSeed() {
        val v = loadBlocking(j22(this, null))
        v.a = yu7(this, 14)
    }
}
