/*
 * Defines what the dialog needs from its view model: the rows, the start and current indices as
 * state, a one-shot stream of chosen indices, and changeIndex to choose one.
 */
package com.veltero.app.ui.dialogs.selectIndexWallet

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SelectIndexWalletDialogContract {

    interface ViewModel : AbstractViewModel {

        val values: StateFlow<List<SelectIndexWalletItem>>
        val startIndex: StateFlow<Int>
        val currentIndex: StateFlow<Int>

        val confirmEvent: SharedFlow<Int>

        fun changeIndex(index: Int)
    }
}
