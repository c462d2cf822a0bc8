package com.walletconnect

import androidx.lifecycle.viewModelScope

import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class BridgeCreateStateInFunction(private val viewModel: BridgeCreateViewModel) : Function1<StateFlow<*>, StateFlow<*>> {
    /**
     * Eagerly starts collecting in the view model scope at once, on the IO dispatcher; the value
     * is null until the first emission.
     */
    override fun invoke(it: StateFlow<*>): StateFlow<*> = it.flowWithRepository(viewModel.walletRepository).flowOn(Dispatchers.IO).stateIn(
        viewModel.viewModelScope,
        SharingStarted.Eagerly,
        null
    )
}
