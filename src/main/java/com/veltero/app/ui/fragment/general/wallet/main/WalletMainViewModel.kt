/*
 * Drives the wallet's main screen by turning the cached wallet, its per-network balances, the
 * payroll companies and the stored transaction history into state flows, which are then merged
 * into one list of screen items. The selected network comes from the cached start network id and
 * feeds the token list, the USD balance, the swap flag and the history's network filter. A network
 * with an empty id stands for the all-networks entry throughout. Click handlers navigate straight
 * away when a concrete network is selected; otherwise they open the network dialog with a key
 * naming the action that asked. Most derived flows are shared with SharingStarted.Lazily, so
 * nothing is computed until the screen first collects it, and the order of the flows merged into
 * data must match the indices that createItems reads.
 */
package com.veltero.app.ui.fragment.general.wallet.main

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployeeCompanyManager
import com.veltero.app.managers.orEmpty
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.fragment.base.interfaces.ExtraValueData
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryFilter
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.HistoryGroupTransaction
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanTransactionHolder
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.WalletHistoryHolder
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.token.add.TokenAddData
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AddressStore
import com.walletconnect.AppPreferences
import com.walletconnect.BridgeNetworkSyncer
import com.walletconnect.StartNetworkCollector
import com.walletconnect.StringResource
import com.walletconnect.TransactionHistoryHolder
import com.walletconnect.TransactionSaver
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.WalletCreator
import com.walletconnect.WalletMainItemsBuilder
import com.walletconnect.emitIn
import com.walletconnect.navigateTo
import java.util.Calendar
import com.walletconnect.formatUsd
import com.walletconnect.requireValue
import com.walletconnect.NavigationHelper
import com.walletconnect.UserFacingException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Three constructor properties are overrides, so the interfaces this class implements read those
 * dependencies directly from it.
 */
class WalletMainViewModel(
    override val cacheUseCase: CacheUseCase,
    private val preferences: AppPreferences,
    private val balancesManager: WalletBalanceViewModel,
    val transactionRepository: TransactionSaver,
    private val transactionLinkUseCases: AddressStore,
    override val historyTransactionUseCases: TransactionHistoryHolder,
    override val getBridgeNetworksUseCase: BridgeNetworkSyncer,
    private val payrollEmployeeManager: EmployeeCompanyManager,
    private val addWalletUseCase: WalletCreator
) : BaseViewModel(), WalletMainContract.ViewModel, WalletHistoryHolder, ScanTransactionHolder {

    /**
     * Tab index, where 0 is the wallet tab and any other value is the history tab; loadingItems
     * and the item builder branch on it.
     */
    override val selectedType = MutableStateFlow(0)

    /**
     * Null until the cache emits a wallet. With Lazily the upstream starts on first collection and
     * then stays active for the rest of the view model's lifetime.
     */
    override val wallet = cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The start network is updated for every emitted list, on the IO dispatcher: a wallet with a
     * single network starts on it.
     */
    override val networks = cacheUseCase.balanceNetworksFlowWithAll
        .onEach { StartNetworkCollector(this).collect(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * Null when the start network id matches no entry in the list, which is the case before the
     * networks have loaded or when the stored id is stale.
     */
    override val selectedNetwork = combine(networks, cacheUseCase.startNetworkId) { items, networkId ->
        items.firstOrNull { it.id == networkId }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * True both when nothing is selected and when the all-networks entry is selected, because a
     * null id becomes an empty string through orEmpty.
     */
    override val allNetwork = selectedNetwork
        .map { it?.id.orEmpty().isEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    /**
     * Empty string when no network is selected or the selected one has no USD balance.
     */
    override val balanceInUsd = selectedNetwork
        .map {
            it?.balanceUsd?.formatUsd().orEmpty()
        }.stateIn(viewModelScope, SharingStarted.Lazily, "")

    /**
     * A null search is treated as empty text, which keeps every token.
     */
    override val searchText = MutableStateFlow<String?>("")

    /**
     * Read from preferences only once, at construction; after that, clickShowBalance updates both
     * the preference and this flow.
     */
    override val showBalance = MutableStateFlow(preferences.isShowBalance())

    override val works = payrollEmployeeManager.companyState
        .map { it.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * The match is case-insensitive on either the name or the symbol, so a search of "eth" keeps a
     * token whose symbol is "ETH". An empty search keeps every token, since every string contains
     * the empty string.
     */
    override val tokens = combine(selectedNetwork, searchText) { network, search ->
        network?.tokens.orEmpty().filter {
            // With no selected network there are no tokens at all, whatever the search text is.
            it.name.contains(search.orEmpty(), ignoreCase = true) || it.symbol.contains(search.orEmpty(), ignoreCase = true)
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * False when no network is selected and also when the flag is not true.
     */
    override val enableSwap = selectedNetwork
        .map { it?.swap1inchNativeEnabled == true }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Depends only on the wallet's protocol and not on the selected network.
     */
    override val enableBridge = wallet
        .map { it?.protocolType == ProtocolType.ERC20 }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * True while either the balance manager's state or the base view model's loading flag is true.
     */
    override val loadingWallet = combine(
        balancesManager.balanceState,
        loading
    ) { refreshing, loading -> refreshing || loading }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    override val loadingHistory = historyTransactionUseCases.historyManager.loading

    /**
     * Errors from the history source go to showError. After catch the upstream has finished, so
     * the state then keeps its last list.
     */
    private val transactions = wallet
        .transformLatest { wallet ->
            if (wallet != null) {
                // The wallet's stored (and, for TRON, fetched) transactions, rebuilt whenever they
                // change. transformLatest cancels an unfinished build when a new wallet arrives,
                // and a null wallet emits nothing, so the previous list is kept.
                emitAll(transactionRepository.protocolManager.getHistory(wallet.publicKey, wallet.protocolType))
            }
        }
        .catch { showError(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * A shared flow with no replay, so an emission made while nobody collects is dropped.
     */
    override val scanEvent = MutableSharedFlow<Unit>()

    /** The filters picked in the history's filter sheets. */
    val historyFilter = MutableStateFlow(HistoryFilter())

    /**
     * The wallet's transactions that pass the filters, grouped by day. A network with an empty id
     * stands for all networks, so the history is left unfiltered by network, just as it is with no
     * selection; otherwise a row stays when its network, or an action's second network, is the
     * selected one, and a day left without rows is dropped.
     */
    override val history = combine(transactions, selectedNetwork, historyFilter) { items, network, filter ->
        val groups = generateHistory(wallet.value, items.filter(filter::accepts))
        // Grouping runs before the network filter, so that filter works within each day group and
        // rebuilds a group from the rows that are left.
        if (network == null || network.id.isEmpty()) groups else groups.mapNotNull { group ->
            group.transactions.filter {
                // The codes are compared ignoring case. For a row that is not an Action, the safe
                // cast gives null, and a null string never equals the non-null id.
                it.networkCode.equals(network.id, true) ||
                    (it as? HistoryTransaction.Action)?.networkCode2.equals(network.id, true)
            }.takeIf { it.isNotEmpty() }?.let { HistoryGroupTransaction(group.createTime, it) }
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * Shows the spinner only while something is loading and nothing is on screen yet. For example,
     * on the history tab a refresh with groups already listed gives false.
     */
    override val loadingItems = combine(
        loadingHistory,
        history,
        networks,
        selectedType,
        loadingWallet
    ) { isLoadingHistory, historyItems, networkItems, type, isLoadingWallet ->
        if (type == 0) isLoadingWallet && networkItems.isEmpty() else isLoadingHistory && historyItems.isEmpty()
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    // All screen state merged into the list of items shown on the wallet screen
    override val data = combine(
        listOf(
            wallet,
            balanceInUsd,
            showBalance,
            networks,
            selectedNetwork,
            enableSwap,
            enableBridge,
            works,
            selectedType,
            tokens,
            history,
            balancesManager.balanceState,
            loadingHistory
        )
    ) { values -> createItems(values) }
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * Clears the refresh flag when the view model is created, so the balance side of loadingWallet
     * starts false until update sets it.
     */
    init {
        balancesManager.setRefreshing(false)
    }

    /** The screen's rows from the states above, in the order they are combined. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun createItems(values: Array<Any?>): List<Any> = WalletMainItemsBuilder()(
        values[0] as WalletDataEntity?, values[1] as String?, values[2] as Boolean,
        values[3] as List<BalanceNetworkEntity>, values[4] as BalanceNetworkEntity?, values[5] as Boolean,
        values[6] as Boolean, values[7] as List<EmployeeCompanyItem>, values[8] as Int,
        values[9] as List<BalanceTokenEntity>, values[10] as List<HistoryGroupTransaction>, values[11] as Boolean,
        values[12] as Boolean,
    )

    /**
     * Passing no item makes the overload fall back to the selected network or the only listed one.
     */
    override fun clickOpenWeb() {
        clickOpenWeb(null)
    }

    /**
     * With two or more networks and the all-networks entry selected, no network is found and the
     * dialog opens with the web key. With a single listed network, that network is used without
     * asking.
     */
    override fun clickOpenWeb(item: BalanceNetworkEntity?) {
        // Falls back to the selected network, or to the only available one
        val network = item
            ?: selectedNetwork.value?.takeIf { it.id != "" }
            ?: networks.value.takeIf { it.size == 1 }?.first()
        if (network != null) {
            val id = network.id
            // Without a wallet the method returns early, so neither the link nor the dialog is
            // opened.
            val publicKey = wallet.value?.publicKey ?: return
            // The link is built from the network's explorer, the wallet's public key and the
            // network id.
            val link = transactionLinkUseCases.addressLink(network.networkExplorer, publicKey, id)
            webEvent.emitIn(viewModelScope, WebData(link))
            return
        }
        openSelectNetwork("key_network_for_open_web")
    }

    override fun addWallet(text: String?, protocols: List<ProtocolType>) {
        // Each chosen protocol's wallet of the private key in text.
        loadBlocking {
            // A null text imports nothing. The imports run in the order of protocols inside one
            // loadBlocking call, so an exception from one import skips the protocols after it.
            text?.let { key -> protocols.forEach { addWalletUseCase.importWalletByPrivateKey(key, it.value, "", it) } }
        }
    }

    /**
     * addAll set to true keeps the all-networks entry in the dialog, which none of the action
     * pickers do.
     */
    override fun clickChangeNetwork() {
        openSelectNetwork("key_select_network", true)
    }

    override fun clickScan() {
        scanEvent.emitIn(viewModelScope, Unit)
    }

    override fun clickShowBalance() {
        val show = !showBalance.value
        // The preference key is read from string resources through the preferences' context, and
        // the preference is written before the flow changes.
        preferences.writeBoolean(preferences.context.getString(R.string.preferences_show_balance), show)
        showBalance.value = show
    }

    override fun clickTabPosition(type: Int) {
        selectedType.value = type
    }

    override fun clickWallet() {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_wallets, null, R.id.activity_placeholder)
    }

    /**
     * The company's network is passed as the navigation argument.
     */
    override fun clickWork(item: EmployeeCompanyItem) {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_payrollEmployeeFragment, item.network, R.id.activity_placeholder)
    }

    override fun clickWorks(items: List<EmployeeCompanyItem>) {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_payrollEmployeeFragment, null, R.id.activity_placeholder)
    }

    /**
     * Nothing happens without a wallet; the copy event carries the message resource and the public
     * key.
     */
    override fun clickCopyWalletAddress() {
        wallet.value?.let { sendCopyEvent(StringResource(R.string.wallet_address_copy), it.publicKey) }
    }

    override fun clickToken(item: BalanceTokenEntity) {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_tokenDetailsFragment, item, R.id.activity_placeholder)
    }

    override fun clickAddToken() {
        // The all-networks entry is passed on as a null network, the same as having no selection.
        val network = selectedNetwork.value
            ?.takeIf { it.id.isNotEmpty() }
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_tokenAddFragment, TokenAddData(network), R.id.activity_placeholder)
    }

    override fun clickTransaction(item: HistoryTransaction) {
        openTransactionDetails(item)
    }

    override fun clickSend() {
        // Send needs a concrete network, so having no selection or having the all-networks entry
        // selected opens the dialog instead.
        selectedNetwork.value?.takeIf { it.id.isNotEmpty() }?.let { openSend(it) }
            ?: openSelectNetwork("key_select_network_for_send")
    }

    override fun clickReceive() {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_navigationReceive, null, R.id.activity_placeholder)
    }

    override fun clickSwap() {
        selectedNetwork.value?.takeIf { it.id.isNotEmpty() }?.let { openSwap(it) }
            ?: run {
                // ERC20 wallets are only offered networks with swap1inchNativeEnabled, while other
                // wallets get every network except the all-networks entry.
                val swapNetworks = if (wallet.value?.protocolType == ProtocolType.ERC20) {
                    networks.value.filter { it.swap1inchNativeEnabled }
                } else {
                    networks.value.filter { it.id.isNotEmpty() }
                }
                // The list goes in as swapNetworks, which openSelectNetwork uses as-is, so its
                // addAll filtering is skipped.
                openSelectNetwork("key_select_network_for_swap", swapNetworks = swapNetworks)
            }
    }

    override fun clickBridge() {
        // Works like clickSend, but no network list is passed, so the dialog shows every network
        // except the all-networks entry.
        selectedNetwork.value?.takeIf { it.id.isNotEmpty() }?.let { openBridge(it) }
            ?: openSelectNetwork("key_select_network_for_bridge")
    }

    override fun openSwap(network: BalanceNetworkEntity) {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_navigationSwap, SwapExtra(network.id), R.id.activity_placeholder)
    }

    override fun openScanData(network: BalanceNetworkEntity, text: String?) {
        // A null scan text is checked as an empty string against the network the user picked.
        loadNotBlocking { checkScanData(text.orEmpty(), network) }
    }

    override fun openTransactionDetails(item: HistoryTransaction) {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_transaction_details_fragment, item.id, R.id.activity_placeholder)
    }

    override fun openSelectNetwork(
        key: String,
        addAll: Boolean,
        message: String?,
        swapNetworks: List<BalanceNetworkEntity>?
    ) {
        // A given swapNetworks list takes precedence over both networks and addAll. Otherwise,
        // with networks [all "", eth, tron] and addAll false, the dialog gets [eth, tron].
        var items = swapNetworks
        if (items == null) {
            items = networks.value
            if (!addAll) {
                items = items.filter { it.id.isNotEmpty() }
            }
        }
        // The dialog gets the current showBalance value as it is now, so a later toggle does not
        // reach a dialog that is already open.
        val data = NetworkDialogData(items, showBalance.value, message)
        NavigationHelper.navigate(this, R.id.walletNetworkDialog, ExtraValueData(mapOf(
            "DATA_VALUE" to data,
            "EXTRA_KEY_VALUE" to key
        )))
    }

    override fun openSend(network: BalanceNetworkEntity) {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_navigationSend, SendExtra(network.id), R.id.activity_placeholder)
    }

    override fun openBridge(network: BalanceNetworkEntity) {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_navigationBridge, BridgeExtra(network.id), R.id.activity_placeholder)
    }

    override fun selectNetwork(network: BalanceNetworkEntity) {
        // Only the stored start network id is written here; selectedNetwork and everything derived
        // from it update when the cache emits the new id.
        loadNotBlocking { cacheUseCase.setStartNetworkId(network.id) }
    }

    override fun selectWorkNetwork(network: BalanceNetworkEntity) {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_payrollEmployeeFragment, network, R.id.activity_placeholder)
    }

    override fun setScanData(scanData: String) {
        // The scan is checked against the current selection, which may be null or the all-networks
        // entry.
        loadNotBlocking { checkScanData(scanData, selectedNetwork.value) }
    }

    /**
     * Always throws a UserFacingException whose message depends on which details are known. An
     * address takes precedence over everything else; next come the token and the target network,
     * and then the source. When both source forms are given, fromNetwork's name is used.
     */
    override fun throwError(
        fromNetwork: AvailableNetworkEntity?,
        fromBalanceNetwork: BalanceNetworkEntity?,
        token: String?,
        toNetwork: AvailableNetworkEntity?,
        address: String?
    ): Nothing {
        // True only when both the available-network source and the balance-network source are
        // absent.
        val noSource = fromNetwork == null && fromBalanceNetwork == null
        throw UserFacingException(
            if (address == null) {
                when {
                    token == null && toNetwork == null -> StringResource(R.string.error_data)
                    token == null && toNetwork != null ->
                        StringResource(R.string.no_way_to_send_to_network_s, toNetwork.networkName)
                    token != null && toNetwork == null -> StringResource(R.string.no_way_to_send_token_s, token)
                    // Example: token "USDT" with a target network and no source of either kind
                    // gives the message that names only the token and the target.
                    token != null && toNetwork != null && noSource ->
                        StringResource(R.string.no_way_to_send_token_s_to_network_s, token, toNetwork.networkName)
                    token != null && toNetwork != null && fromNetwork != null ->
                        StringResource(
                            R.string.no_way_to_send_token_s_from_network_s_to_network_s,
                            token,
                            fromNetwork.networkName,
                            toNetwork.networkName
                        )
                    // Reached when fromNetwork is null but a balance network is known, so the
                    // source name is taken from that entity's name.
                    token != null && toNetwork != null && fromBalanceNetwork != null ->
                        StringResource(
                            R.string.no_way_to_send_token_s_from_network_s_to_network_s,
                            token,
                            fromBalanceNetwork.name,
                            toNetwork.networkName
                        )
                    else -> StringResource(R.string.error_data)
                }
            } else {
                StringResource(R.string.no_way_to_send_to_address_s, address)
            }
        )
    }

    override fun clickHistoryFilter(type: Int) {
        // The options come from the unfiltered transactions, so picking one filter does not narrow
        // the choices offered by the other dialogs.
        val items = transactions.value
        val filter = historyFilter.value
        // 0 opens the network filter, 1 the token filter and 2 the date filter; any other value
        // opens the operation filter. Each dialog preselects the option matching the current
        // filter, or none.
        when (type) {
            0 -> {
                // distinctBy keeps the first row for each network code, and that row's name and
                // icon represent the network; the codes are compared case-sensitively.
                val networks = items.distinctBy { it.networkCode }
                    .map { DialogFilterNetworkItem(it.networkCode, StringResource(R.string.s, it.networkName), it.networkIcon) }
                navigateTo(R.id.walletHistoryNetworkDialog,
                    DialogFilterNetworkData(networks, networks.firstOrNull { it.code == filter.networkCode }), R.id.activity_placeholder)
            }
            1 -> {
                val tokens = items.distinctBy { it.tokenCode }
                    .map { DialogFilterTokenItem(it.tokenCode, StringResource(R.string.s, it.tokenName), it.tokenIcon) }
                navigateTo(R.id.walletHistoryTokenDialog,
                    DialogFilterTokenData(tokens, tokens.firstOrNull { it.code == filter.tokenCode }), R.id.activity_placeholder)
            }
            2 -> {
                // Each row's time is cut to the start of its day, so that rows from the same day
                // can collapse into one option in distinct.
                val days = items.map { DialogFilterDateItem(dayOf(it.createTime)) }.distinct()
                navigateTo(R.id.walletHistoryDateDialog,
                    DialogFilterDateData(days, days.firstOrNull { it.date == filter.day }), R.id.activity_placeholder)
            }
            else -> {
                val operations = items.map { DialogFilterOperationItem(it.typeTransaction) }.distinct()
                navigateTo(R.id.walletHistoryOperationDialog,
                    DialogFilterOperationData(operations, operations.firstOrNull { it.type == filter.operation }), R.id.activity_placeholder)
            }
        }
    }

    override fun setHistoryFilter(item: Any) {
        // An empty code clears the network or token filter by storing null, while dates and
        // operations are stored as they are. An item of any other type leaves the filter
        // unchanged.
        historyFilter.value = when (item) {
            is DialogFilterNetworkItem -> historyFilter.value.copy(networkCode = item.code.ifEmpty { null })
            is DialogFilterTokenItem -> historyFilter.value.copy(tokenCode = item.code.ifEmpty { null })
            is DialogFilterDateItem -> historyFilter.value.copy(day = item.date)
            is DialogFilterOperationItem -> historyFilter.value.copy(operation = item.type)
            else -> historyFilter.value
        }
    }

    /** The start of the day of [time]. */
    private fun dayOf(time: Long): Calendar = Calendar.getInstance().apply {
        // Calendar.getInstance uses the device's default time zone, so a row at 23:30 maps to
        // 00:00 of that same local day.
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    override fun update() {
        // Setting the refresh flag makes loadingWallet true, and the current time sent to the
        // payroll refresh flow gives each call its own value.
        balancesManager.setRefreshing(true)
        payrollEmployeeManager.refreshFlow.emitIn(viewModelScope, System.currentTimeMillis())
    }
}
