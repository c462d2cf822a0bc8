/*
 * Turns the incoming Int argument into editable text. From that text it derives an error message
 * and an apply flag, both using the limit of 50. Confirm parses the text and emits it on
 * applyEvent, and the fragment returns it.
 */
package com.veltero.app.ui.fragment.slippage

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.StringResource
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.veltero.wallet.R
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SlippageViewModel : BaseViewModel(), SlippageContract.ViewModel {
    /**
     * A missing argument shows as empty text, and an argument of 3 shows as "3".
     */
    override val slippage: MutableStateFlow<String> = arguments.stateInIo<Int>(viewModelScope)
        .map { it?.toString() ?: "" }
        .stateInWith(viewModelScope, "")

    override val errorInput: StateFlow<StringResource?> =
        slippage.map {
            // Above 50 % the swap is refused, so the screen says why.
            val value = it.toIntOrNull()
            // Text that is not a whole number, such as "abc", gets no error here but still leaves
            // apply disabled.
            if (value != null && value > 50) StringResource(R.string.slippage_must_not_be_greater_s, 50) else null
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val applyEnabled: StateFlow<Boolean> = slippage.map {
        // Only whole numbers up to 50 enable apply: "1" passes, but "0.5", "51" and "" do not.
        val value = it.toIntOrNull()
        value != null && value <= 50
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val applyEvent: MutableSharedFlow<Int> = MutableSharedFlow()

    override fun clickConfirm() {
        // toInt throws for text that is not a whole number. applyEnabled is true only for text
        // that parses and is at most 50.
        applyEvent.emitIn(viewModelScope, slippage.value.toInt())
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickInfo() {
        loadNotBlocking { navigateTo(R.id.slippageInfoDialog) }
    }
}
