package com.veltero.app.ui.fragment.wallet.create.importFromSeed

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ImportFromSeedContract {
    interface ViewModel : AbstractViewModel {
        val pasteEvent: SharedFlow<Unit>
        val walletType: StateFlow<ProtocolType>
        val inputValue: MutableStateFlow<String>
        val nextEnabled: StateFlow<Boolean>
        val helpWords: StateFlow<List<String>>
        /**
         * Last focus state reported through changeFocus; false until the field first reports.
         */
        val focusPhrase: StateFlow<Boolean>

        fun setWalletType(type: ProtocolType)
        fun changePhrase(phrase: String)
        fun changeFocus(focus: Boolean)
        fun clickBack()
        fun clickChangeType()
        fun clickNext()
        /**
         * Replaces the last word of the current input with the given word.
         */
        fun selectWord(word: String)
    }
}
