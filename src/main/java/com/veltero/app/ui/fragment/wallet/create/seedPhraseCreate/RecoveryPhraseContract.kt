/*
 * The phrase screen reads the words as a read-only flow of strings and sends back, next and copy
 * clicks.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface RecoveryPhraseContract {
    interface ViewModel : AbstractViewModel {
        fun getItems(): StateFlow<List<String>>
        fun clickBack()
        fun clickNext()
        fun clickCopy()
    }
}
