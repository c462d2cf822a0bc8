/*
 * Holds the state of the tabbed web browser screen and turns its user actions and dapp requests
 * into events and dialog navigation. Start data combines the launch arguments, the saved tab urls
 * and the network list. Click methods emit one-off navigation events for the fragment to consume,
 * while setters called from the fragment feed StateFlows for the address bar, tab count and
 * back/forward buttons. A transaction moves from onTransaction to onTransactionConfirm (PIN
 * dialog) to sendTransaction, whose result is emitted on transaction paired with the request id.
 */
package com.veltero.app.ui.fragment.web.pager

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.ui.fragment.web.WebAppChangeChain
import com.veltero.app.ui.fragment.web.WebAppRequest
import com.veltero.app.ui.fragment.web.WebAppSign
import com.veltero.app.ui.fragment.web.WebAppTransaction
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmData
import com.veltero.wallet.R
import com.walletconnect.ChainChangeEventCoroutine
import com.walletconnect.TransactionSubmitter
import com.walletconnect.navigateTo
import com.walletconnect.saveWebPageUrlsBlock
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class WebPagerViewModel(
    val transactionUseCases: TransactionSubmitter,
    val cacheUseCase: CacheUseCase,
) : BaseViewModel(), WebPagerContract.ViewModel {

    /**
     * Read once when the view model is created, so later savePages calls do not change it; a load
     * failure becomes an empty list, and null means not loaded yet, which data waits on.
     */
    private val urls = flow { emit(runCatching { cacheUseCase.getUrls() }.getOrDefault(emptyList())) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val webData = arguments.stateInIo<WebData>(viewModelScope)
    override val networks = cacheUseCase.balanceNetworksFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList(),
    )
    /**
     * networks is combined only so that data re-emits when the network list changes; its value is
     * ignored. For example, no saved urls and a null start url yield one tab with an empty
     * address.
     */
    override val data = combine(
        webData,
        networks,
        urls,
    ) { data, _, urls ->
        // The saved tabs, else the start page; nothing until both are known.
        if (data == null || urls == null) null else WebPagerStartData(urls.ifEmpty { listOf(data.url.orEmpty()) }, data)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Pairs a request id with the submitter's result, or with null when submission failed.
     */
    private val transactionEvents = MutableSharedFlow<Pair<Long, String?>>()
    val changeChainEvents = MutableSharedFlow<ChangeChainEventData>()
    private val hideInputEvents = MutableSharedFlow<Unit>()
    private val inputUrlEvents = MutableSharedFlow<String>()
    private val _stateInput = MutableStateFlow(StateInput.HIDE)
    private val webNavigationEvents = MutableSharedFlow<WebNavigationEvent>()
    override val url: MutableStateFlow<String> = MutableStateFlow("")
    private val _pageCount = MutableStateFlow("")
    private val _barVisible = MutableStateFlow(false)
    private val _backEnabled = MutableStateFlow(false)
    private val _forwardEnabled = MutableStateFlow(false)

    // Address shown before the input was opened, restored when the input is closed
    private var savedUrl: String = ""

    /**
     * Read-only views over the private flows, so only this view model emits or sets them; url is
     * the exception and stays public and mutable.
     */
    override val transaction: SharedFlow<Pair<Long, String?>> get() = transactionEvents
    override val changeChainEvent: SharedFlow<ChangeChainEventData> get() = changeChainEvents
    override val stateInput: StateFlow<StateInput> get() = _stateInput
    override val hideInputEvent: SharedFlow<Unit> get() = hideInputEvents
    override val inputUrlEvent: SharedFlow<String> get() = inputUrlEvents
    override val webNavigationEvent: SharedFlow<WebNavigationEvent> get() = webNavigationEvents
    override val pageCount: StateFlow<String> get() = _pageCount
    override val barVisible: StateFlow<Boolean> get() = _barVisible
    override val backEnabled: StateFlow<Boolean> get() = _backEnabled
    override val forwardEnabled: StateFlow<Boolean> get() = _forwardEnabled

    override fun clearAddress() {
        url.value = ""
    }

    override fun clickAddPage() {
        webNavigationEvents.emitIn(viewModelScope, WebNavigationEvent.ADD)
    }

    override fun clickBack() {
        webNavigationEvents.emitIn(viewModelScope, WebNavigationEvent.BACK)
    }

    /**
     * Restores the address captured by setStateInput(INPUT_ADDRESS), dropping whatever was typed
     * or cleared in the meantime.
     */
    override fun clickCloseInput() {
        url.value = savedUrl
        hideInputEvents.emitIn(viewModelScope, Unit)
    }

    override fun clickComplete() {
        webNavigationEvents.emitIn(viewModelScope, WebNavigationEvent.COMPLETE)
    }

    override fun clickForward() {
        webNavigationEvents.emitIn(viewModelScope, WebNavigationEvent.FORWARD)
    }

    override fun clickHome() {
        webNavigationEvents.emitIn(viewModelScope, WebNavigationEvent.HOME)
    }

    override fun clickPages() {
        webNavigationEvents.emitIn(viewModelScope, WebNavigationEvent.SELECT)
    }

    override fun clickUpdate() {
        webNavigationEvents.emitIn(viewModelScope, WebNavigationEvent.UPDATE)
    }

    override fun inputUrl(url: String) {
        inputUrlEvents.emitIn(viewModelScope, url)
    }

    /**
     * Only a successful chain-change result is emitted on changeChainEvents.
     */
    override fun onChangeChain(data: WebAppChangeChain) {
        loadNotBlocking {
            ChainChangeEventCoroutine(this, data)()
        }.onSuccess {
            changeChainEvents.emitIn(viewModelScope, it)
        }
    }

    /**
     * Requests and sign messages go straight to their dialogs with the page data unchanged.
     */
    override fun onRequest(data: WebAppRequest) {
        loadBlocking {
            navigateTo(R.id.webRequestDialog, data)
        }
    }

    override fun onSign(data: WebAppSign) {
        loadBlocking {
            navigateTo(R.id.webSignMessageDialog, data)
        }
    }

    /**
     * entity must be non-null; requireNotNull throws inside the load block otherwise, before any
     * navigation.
     */
    override fun onTransaction(data: WebAppTransaction, entity: BalanceNetworkEntity?) {
        loadBlocking {
            navigateTo(R.id.webTransactionConfirmDialog, WebTransactionConfirmData(data.id, data.data.toString(), requireNotNull(entity)))
        }
    }

    override fun onTransactionConfirm(data: WebTransactionConfirmResult) {
        loadNotBlocking {
            navigateTo(R.id.pinConfirmDialog, data)
        }
    }

    override fun savePages(urls: List<String?>) {
        loadBlocking(saveWebPageUrlsBlock(this, urls))
    }

    /**
     * Both outcomes emit on transaction with the same id so the page can settle its request; a
     * null result marks failure.
     */
    override fun sendTransaction(item: TransactionDataItem, id: Long) {
        loadBlocking {
            transactionUseCases.submit(item)
        }.onSuccess {
            transactionEvents.emitIn(viewModelScope, id to it)
        }.onError {
            transactionEvents.emitIn(viewModelScope, id to null)
        }
    }

    override fun setCurrentUrl(value: String) {
        url.value = value
    }

    /**
     * Called by PageUrlChangeHandler with the current tab's history state.
     */
    override fun setEnabledActions(back: Boolean, forward: Boolean) {
        _backEnabled.value = back
        _forwardEnabled.value = forward
    }

    /**
     * Stored as text, so 3 tabs becomes "3".
     */
    override fun setPageCount(value: Int) {
        _pageCount.value = value.toString()
    }

    /**
     * Entering address input takes a copy of the current url so clickCloseInput can restore it;
     * other states leave savedUrl as it was.
     */
    override fun setStateInput(value: StateInput) {
        if (value == StateInput.INPUT_ADDRESS) savedUrl = url.value
        _stateInput.value = value
    }

    override fun showBar(value: Boolean) {
        _barVisible.value = value
    }
}
