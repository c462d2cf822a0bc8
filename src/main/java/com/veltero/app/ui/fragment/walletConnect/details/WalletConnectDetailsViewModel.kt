/*
 * Backs the connection details screen: the connection comes from the screen arguments, and its
 * chain ids filter the cached balance networks. The actions disconnect the session or open the
 * connected site's URL.
 */
package com.veltero.app.ui.fragment.walletConnect.details

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.SessionRepository
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WalletConnectDetailsViewModel(
    private val cacheUseCase: CacheUseCase,
    val walletConnectManager: SessionRepository
) : BaseViewModel(), WalletConnectDetailsContract.ViewModel {

    override val data = arguments.stateInIo(viewModelScope, ConnectionEntity::class)

    override val wallet = cacheUseCase.walletFlow
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Keeps the cached networks whose chainId is among the connection's chainIds: ids A and C
     * against networks A, B and C give A and C. While no connection is loaded, the == true check
     * fails and the list is empty. Combining and filtering run on the IO dispatcher.
     */
    override val networks = combine(
        data.map { it?.chainIds },
        cacheUseCase.balanceNetworksFlow
    ) { namespaces, networks ->
        networks.filter { network -> namespaces?.contains(network.chainId) == true }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun clickBack() {
        navigateBack()
    }

    override fun clickDisconnect() {
        val handler = loadBlocking { walletConnectManager.disconnect(data.value) }
        // The screen is left whether the disconnect succeeds or fails.
        handler.onSuccess { navigateBack() }
        handler.onError { navigateBack() }
    }

    override fun clickUrl() {
        // Does nothing when no connection is loaded; otherwise it opens the URL with a view
        // intent.
        loadNotBlocking { data.value?.let { nextActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url))) } }
    }
}
