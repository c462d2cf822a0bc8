/*
 * Backs the web page screen with flows the fragment observes and setters that the fragment and its
 * listeners call. The wallet mirrors the cache use case. Network, connection, loading and back
 * state are plain mutable flows, written through the setters or, for loadingPage, directly.
 */
package com.veltero.app.ui.fragment.web.page

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.web.dialogs.request.WebAppRequestResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.NavigationHelper
import com.walletconnect.showNetworkDialog
import com.walletconnect.emitIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class WebPageViewModel(
    val cacheUseCase: CacheUseCase
): BaseViewModel(), WebPageContract.ViewModel {

    override val wallet: StateFlow<WalletDataEntity?> =
        cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val selectedNetwork: MutableStateFlow<BalanceNetworkEntity?> = MutableStateFlow(null)

    /**
     * No replay or buffer, so an update emitted with no active collector is lost and does not
     * reload a view created later.
     */
    override val updateEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val connect: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val loadingPage: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickChangeNetwork() {
        launchCatching { showNetworkDialog(this) }
    }

    override val backEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setNetwork(network: BalanceNetworkEntity?) {
        selectedNetwork.value = network
    }

    override fun setWebAppRequestResult(result: WebAppRequestResult) {
        // Stores only the boolean outcome of the request dialog.
        connect.value = result.result
    }

    override fun showBack(value: Boolean) {
        backEnabled.value = value
    }

    override fun update() {
        updateEvent.emitIn(viewModelScope, Unit)
    }
}
