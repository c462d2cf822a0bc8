/*
 * Declares the nonce screen's view model: the editable nonce text, the parsed nonce it resolves
 * to, a one-shot confirm event carrying it, and the click handlers.
 */
package com.veltero.app.ui.fragment.transaction.settings.nonce

import com.veltero.app.ui.model.AbstractViewModel
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ChangeNonceContract {

    interface ViewModel : AbstractViewModel {

        val nonceInput: MutableStateFlow<String>

        val nonce: StateFlow<BigInteger>

        val confirmEvent: SharedFlow<BigInteger>


        fun clickBack()

        fun clickConfirm()

        fun clickInfo()
    }

}
