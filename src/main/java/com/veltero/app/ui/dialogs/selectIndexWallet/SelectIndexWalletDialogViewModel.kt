/*
 * Reads the dialog arguments and derives ten addresses through ProtocolManager on the IO
 * dispatcher. It then exposes them as rows, with the row at the start index flagged. changeIndex
 * only emits the chosen index on confirmEvent, which the dialog turns into its result.
 */
package com.veltero.app.ui.dialogs.selectIndexWallet

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SelectIndexWalletDialogViewModel(val protocolManager: ProtocolManager) :
    BaseViewModel(),
    SelectIndexWalletDialogContract.ViewModel {

    /**
     * The arguments can be null, as the null handling below shows.
     */
    private val dialogData =
        arguments.stateInIo(viewModelScope, SelectIndexWalletDialogData::class)

    /**
     * Falls back to 0 while the arguments are missing or null.
     */
    override val startIndex: StateFlow<Int> = dialogData
        .map { it?.startIndex ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Null arguments are skipped, so the list stays empty until data arrives. With startIndex 3,
     * only the row at index 3 has isCurrent true; a start index outside 0–9 flags no row.
     */
    override val values: StateFlow<List<SelectIndexWalletItem>> =
        // The first ten accounts of the phrase, each with its address.
        dialogData.filterNotNull().map { data ->
            protocolManager.createWalletList(data.seed, data.protocolType, 10).mapIndexed { index, address ->
                SelectIndexWalletItem(index, MutableStateFlow(address), index == data.startIndex)
            }
        }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    private val mutableCurrentIndex = MutableStateFlow(SelectIndexWalletDialog.DEFAULT_INDEX)
    override val currentIndex: StateFlow<Int>
        get() = mutableCurrentIndex

    /**
     * There is no replay or buffer, so an index emitted while nothing collects is lost.
     */
    private val mutableConfirmEvent = MutableSharedFlow<Int>()
    override val confirmEvent: SharedFlow<Int>
        get() = mutableConfirmEvent

    /**
     * Every call emits, even when the same index is chosen twice.
     */
    override fun changeIndex(index: Int) {
        mutableConfirmEvent.emitIn(viewModelScope, index)
    }
}
