/*
 * Maps a stream of entered text to an address state. It runs the lookup on the IO dispatcher and
 * shares it eagerly in the view model's scope, holding null until the first value arrives.
 */
package com.walletconnect

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.veltero.app.ui.views.AddressState
import kotlinx.coroutines.flow.stateIn

class BridgeStateMapper(private val viewModel: BridgeCreateViewModel) : (StateFlow<String?>) -> StateFlow<AddressState?> {

    override fun invoke(it: StateFlow<String?>): StateFlow<AddressState?> {
        // Null text is passed on as an empty string.
        return flowWithRepository(it.map { text -> text.orEmpty() }, viewModel.walletRepository)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, null)
    }
}
