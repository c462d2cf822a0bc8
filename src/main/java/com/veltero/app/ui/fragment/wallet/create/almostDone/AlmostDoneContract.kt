/*
 * Declares the state and actions that the wallet-naming screen binds to: the argument data, the
 * name, index and icon, whether the index may change, and handlers for clicks and returned
 * results.
 */
package com.veltero.app.ui.fragment.wallet.create.almostDone

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface AlmostDoneContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<AlmostDone?>
        /**
         * Only the name is exposed as mutable, so it can be written from outside the view model.
         */
        val walletName: MutableStateFlow<String>
        val walletIndex: StateFlow<String>
        val walletIcon: StateFlow<String>
        val indexEnabled: StateFlow<Boolean>
        fun clickIcon()
        fun clickChangeIndex()
        fun clickOpenWallet()
        fun clickBack()
        fun setIcon(value: String)
        fun changeIndex(value: Int)
    }
}
