package com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.PrivateKeyImportLambda
import com.walletconnect.WalletCreator
import com.walletconnect.emitIn
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn

class WalletImportViewModel(
    val addWalletUseCase: WalletCreator,
    val preferences: AppPreferences,
    val cacheUseCase: CacheUseCase
) : BaseViewModel(), WalletImportContract.ViewModel {
    override val privateKey = MutableStateFlow<String>("")

    override val walletType = MutableStateFlow<ProtocolType>(ProtocolType.ERC20)

    /**
     * combine waits for every source, and the debounced key first emits 500 ms after subscription.
     * Next therefore stays false for at least 500 ms, and then updates only once typing pauses for
     * 500 ms.
     */
    @OptIn(FlowPreview::class)
    override val nextEnabled = combine(
        privateKey.debounce(500),
        walletType,
        { key, type -> addWalletUseCase.parsePrivateKey(key, type) != null }
    ).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * No replay or buffer: an event emitted while nothing collects is dropped, not delivered
     * later.
     */
    override val pasteEvent = MutableSharedFlow<Unit>()
    override val privateKeyCreateEvent = MutableSharedFlow<Unit>()

    override fun setWalletType(type: ProtocolType) {
        walletType.value = type
    }

    override fun changeKey(key: String) {
        privateKey.value = key
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickAddressCreate() {
        privateKeyCreateEvent.emitIn(viewModelScope, Unit)
    }

    override fun clickSave() {
        loadNotBlocking { PrivateKeyImportLambda(this)() }
    }

    /**
     * The current type goes to the dialog, and the chosen one returns through the fragment result
     * listener to setWalletType.
     */
    override fun clickChangeType() {
        navigateTo(
            R.id.walletTypeDialog,
            WalletTypeDialogExtra(ProtocolType.Companion.enabledValues, walletType.value)
        )
    }
}
