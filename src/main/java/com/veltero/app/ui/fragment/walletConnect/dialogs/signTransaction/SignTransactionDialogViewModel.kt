/*
 * Holds the state behind the sign-transaction dialog: the request read from the fragment arguments
 * and the cached wallet. Each button emits one RequestResult on resultEvent, which the dialog
 * turns into its outgoing result. Emitting suspends until every current collector has received the
 * value, since the flow has no replay or buffer.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.walletConnect.entity.RequestConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class SignTransactionDialogViewModel(
    val cacheUseCase: CacheUseCase,
) : BaseViewModel(), SignTransactionDialogContract.ViewModel {

    override val data = stateInIo(arguments, viewModelScope, RequestConnectionEntity::class)
    /**
     * Lazily starts collecting on the first subscriber and holds null until the cache emits.
     */
    override val wallet = cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val resultEvent = MutableSharedFlow<RequestResult>()

    // =============================================================================================

    override fun clickCancel() = loadNotBlocking {
        // The dialog sends the request back without a sender for this result.
        resultEvent.emit(RequestResult.Cancel)
    }

    override fun clickConfirm() = loadNotBlocking {
        resultEvent.emit(RequestResult.SignTransactionSuccess)
    }
}
