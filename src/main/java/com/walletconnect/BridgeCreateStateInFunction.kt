/*
 * Turns a flow of entered text into a StateFlow of address state for the bridge-create view model.
 * Null text becomes an empty string, then passes through flowWithRepository with the view model's
 * wallet repository on the IO dispatcher. The result is shared eagerly in the view model's scope
 * and starts as null.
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

class BridgeCreateStateInFunction(private val viewModel: BridgeCreateViewModel) : (StateFlow<String?>) -> StateFlow<AddressState?> {
    override fun invoke(it: StateFlow<String?>): StateFlow<AddressState?> = it.map { text -> text.orEmpty() }.flowWithRepository(viewModel.walletRepository).flowOn(Dispatchers.IO).stateIn(
        viewModel.viewModelScope,
        SharingStarted.Eagerly,
        null
    )
}
