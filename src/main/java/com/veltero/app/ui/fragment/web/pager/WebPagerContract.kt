/*
 * Defines the contract of a web pager view model as nested interfaces. Values that screens read
 * are exposed as StateFlow, one-off events as SharedFlow, and everything else as methods that take
 * clicks, page state and web-app requests. Only url is a MutableStateFlow, so anything holding the
 * view model can write it directly as well as read it.
 */
package com.veltero.app.ui.fragment.web.pager

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.ui.fragment.web.WebAppChangeChain
import com.veltero.app.ui.fragment.web.WebAppRequest
import com.veltero.app.ui.fragment.web.WebAppSign
import com.veltero.app.ui.fragment.web.WebAppTransaction
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WebPagerContract {
    interface ViewModel : AbstractViewModel {
        /**
         * Nullable, so collectors must handle null where start data is absent.
         */
        val data: StateFlow<WebPagerStartData?>

        val networks: StateFlow<List<BalanceNetworkEntity>>

        val inputUrlEvent: SharedFlow<String>

        val url: MutableStateFlow<String>

        /**
         * Held as text although setPageCount takes an Int, so the number-to-text conversion
         * belongs to the implementation.
         */
        val pageCount: StateFlow<String>

        val barVisible: StateFlow<Boolean>

        val transaction: SharedFlow<Pair<Long, String?>>

        val backEnabled: StateFlow<Boolean>

        val forwardEnabled: StateFlow<Boolean>

        /**
         * Carries no payload; each emission is only a signal.
         */
        val hideInputEvent: SharedFlow<Unit>

        val stateInput: StateFlow<StateInput>

        val webNavigationEvent: SharedFlow<WebNavigationEvent>

        val changeChainEvent: SharedFlow<ChangeChainEventData>

        fun clickPages()

        fun clearAddress()

        fun clickBack()

        fun clickForward()

        fun clickUpdate()

        fun clickHome()

        fun clickAddPage()

        fun clickComplete()

        fun clickCloseInput()

        fun inputUrl(url: String)

        fun setCurrentUrl(value: String)

        fun setPageCount(size: Int)

        fun showBar(value: Boolean)

        /**
         * Takes both flags in one call, matching the separate backEnabled and forwardEnabled
         * flows.
         */
        fun setEnabledActions(enabledBack: Boolean, enabledForward: Boolean)

        fun setStateInput(it: StateInput)

        fun onRequest(data: WebAppRequest)

        fun onTransaction(data: WebAppTransaction, network: BalanceNetworkEntity?)

        fun onTransactionConfirm(data: WebTransactionConfirmResult)

        fun onChangeChain(data: WebAppChangeChain)

        fun onSign(data: WebAppSign)

        fun sendTransaction(item: TransactionDataItem, id: Long)

        /**
         * The list may contain null entries.
         */
        fun savePages(urls: List<String?>)
    }
}
