package com.veltero.app.ui.fragment.token.details

import androidx.lifecycle.viewModelScope

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.fragment.base.interfaces.ExtraValueData
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.combineStates
import com.walletconnect.stateInIo
import com.walletconnect.oj8
import com.walletconnect.NavigationHelper
import com.walletconnect.po3
import com.walletconnect.rr7
import com.walletconnect.tn8
import com.walletconnect.z45

import java.math.BigDecimal
import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Every flow is shared Eagerly, so reading .value (networks, nativeToken, selectNetwork) gives the
 * latest upstream result even when no one collects it.
 */
internal class TokenDetailsViewModel(
    transactionRepository: tn8,
    private val historyTransactionUseCases: po3,
    private val tokenCustomUseCase: oj8,
    preferences: rr7,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), TokenDetailsContract.ViewModel {

    /**
     * Null while the cached wallet is not a WalletDataEntity.
     */
    override val type: StateFlow<ProtocolType?> = cacheUseCase.walletFlow
        .map {
            (it as? WalletDataEntity)?.address?.getTypeWallet()?.getProtocolType()
        }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val bridgeNetworks: StateFlow<List<String>> = cacheUseCase.bridgeNetworksFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    private val balanceTokens: StateFlow<List<BalanceTokenEntity>> = cacheUseCase.tokenFlow.stateInIo(viewModelScope, BalanceTokenEntity::class)

    /**
     * Writing a new time re-runs the items combine; the value also becomes refTime for history
     * grouping.
     */
    private val updateTime = MutableStateFlow(System.currentTimeMillis())

    override val showBalance: MutableStateFlow<Boolean> = MutableStateFlow(preferences.y())

    override val networks: StateFlow<List<BalanceNetworkEntity>> = combine(
        cacheUseCase.balanceNetworksFlowWithAll,
        balanceTokens
    ) { a, b -> ItemLoader.handleNetworks(a, b) }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    /**
     * Stays null until both tokens and networks have emitted, which keeps selectNetwork null until
     * then.
     */
    private val networkTokens: StateFlow<Map<String, List<BalanceTokenEntity.TokenEntity>>?> = combine(
        balanceTokens,
        networks
    ) { tokens, networks -> ItemLoader.getNetworkTokens(tokens, networks) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The network picked in the dialog; null means use the default derived from networkTokens.
     */
    private val selectedNetworkEntity: MutableStateFlow<BalanceNetworkEntity?> = MutableStateFlow(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val walletTransactions: StateFlow<List<WalletTransaction>> = transactionRepository.a
        .walletFlow
        .mapLatest {
            if (it is WalletDataEntity) {
                transactionRepository.getTransactionsByCategory(it, listOf(CategoryType.SEND))
            } else {
                emptyList()
            }
        }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * A manual pick wins; otherwise the default comes from networkTokens.
     */
    override val selectNetwork: StateFlow<BalanceNetworkEntity?> = combine(
        networkTokens,
        selectedNetworkEntity
    ) { a, b ->
        b ?: a?.let {
            GetSelectNetwork.invoke(it)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Empty whenever no network is selected.
     */
    override val tokens: StateFlow<List<BalanceTokenEntity>> = combine(
        selectNetwork,
        balanceTokens
    ) { a, b -> a?.let { b.filterByNetworkId(it.id) } ?: listOf() }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Deleting is offered only for a non-native, non-Solana network that still has at least one
     * token.
     */
    override val tokenDeleteEnabled: StateFlow<Boolean> = combine(
        selectNetwork,
        tokens
    ) { a, b -> a?.let { !it.nativeCurrency.isNative && it.protocolType != ProtocolType.SOLANA && b.isNotEmpty() } ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickDeleteToken() {
        loadBlocking {
            ResolveNetworkTokenAction.invoke(selectNetwork.value, tokens.value)
        }.a = {
            ViewModelActionHandler.replaceTokenWithNotInternet(this@TokenDetailsViewModel, it)
        }
    }

    /**
     * Header text is filled only when exactly one token matches; with zero or two tokens it is "".
     * The same holds for the next three flows.
     */
    override val tokenName: StateFlow<String> = tokens.map {
        if (it.size == 1) {
            it.firstOrNull()?.symbol.orEmpty()
        } else {
            ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    override val tokenImageUrl: StateFlow<String> = tokens.map {
        if (it.size == 1) {
            it.firstOrNull()?.thumbnail.orEmpty()
        } else {
            ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    override val tokenBalance: StateFlow<String> = tokens.map {
        if (it.size == 1) {
            it.firstOrNull()?.formattedValue.orEmpty()
        } else {
            ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override val tokenBalanceUsd: StateFlow<String> = tokens.map {
        if (it.size == 1) {
            it.firstOrNull()?.formattedBalance.orEmpty()
        } else {
            ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    override val enableSwap: StateFlow<Boolean> = selectNetwork.map {
        it?.swapSupport.orFalse()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Enabled when a network is selected, the bridge list is not empty, and the network id is
     * listed. Otherwise it needs a native currency plus either a positive native balance or tokens
     * under the mapped bridge id. With an empty bridge list it is always false.
     */
    override val enableBridge: StateFlow<Boolean> = combine(bridgeNetworks, selectNetwork, balanceTokens){
        bridg, sel, token ->
        bridg.isNotEmpty() && sel != null &&
                (
                        bridg.contains(sel.id) ||
                                sel.blockData.nativeCurrency?.let {
                                    val bridgeId = Web3ToEvmNetwork.get(sel.nativeCurrency?.address)?.id
                                    val list = bridgeId?.let { lid ->
                                        token.filterByNetworkId(lid)
                                    } ?: listOf()
                                    fetchNativeTokenBalance(it, sel.id)?.balance.orDefault() > BigInteger.ZERO || list.isNotEmpty()
                                }.orFalse()
                        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Holds true when the selected network has tokens, false when it has none.
     */
    override val historyEmpty: StateFlow<StringResource?> = tokens.map {
        StringResource(!it.isNullOrEmpty())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True when every network id appears among the token network ids, and also for an empty
     * network list. It starts true, so the disabled-history row stays hidden until this is
     * computed.
     */
    override val nativeToken: StateFlow<Boolean> = combine(balanceTokens, networks) { a, b ->
        a.mapNotNull { it.networkId }.containsAll(b.map { it.id })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * The vararg combine hands values as an array in the order listed, so each cast depends on
     * that order; reorder both together. Lazily starts only once items collects it, and it stays
     * null until then.
     */
    private val combinedItems = combine(
        networks,
        selectNetwork,
        tokenImageUrl,
        tokenBalance,
        tokenBalanceUsd,
        tokenDeleteEnabled,
        showBalance,
        enableSwap,
        enableBridge
    ) { a ->
        ItemLoader.createHeaderItem(
            a[0] as List<BalanceNetworkEntity>,
            a[1] as BalanceNetworkEntity?,
            a[2] as String,
            a[3] as String,
            a[4] as String,
            a[5] as Boolean,
            a[6] as Boolean,
            a[7] as Boolean,
            a[8] as Boolean,
        )
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Empty when no network is selected, it has no tokens, or the header is still null.
     */
    override val items: StateFlow<List<Any>> = combineStates(
        combinedItems,
        selectNetwork,
        tokens,
        walletTransactions,
        updateTime,
        showBalance
    ) { items, selectNetwork, tokens, transactions, refTime, showBalance ->
        if (selectNetwork == null || tokens.isEmpty()) return@combineStates emptyList()
        items ?: return@combineStates emptyList()
        buildList {
            addAll(items)
            addAll(fetchTransactions(selectNetwork.id, transactions, refTime))
            // nativeToken is read as a snapshot and is not a combine input, so a change to it
            // alone does not rebuild the list.
            if (!nativeToken.value) {
                add(
                    TokenDetailsListItem.History.Disable(
                        id = CategoryHeaderItem.HEADER_ID,
                        isSpam = tokens.any { it.isSpam },
                        showBalance = showBalance
                    )
                )
            }
        }
    }.catch {
        emit(emptyList())
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    private fun fetchTransactions(
        networkId: String?,
        transactions: List<WalletTransaction>,
        refTime: Long
    ) = ItemLoader.handleTransactions(transactions, networkId, historyTransactionUseCases, refTime).toList()

    init {
        updateHistory()
    }

    override fun updateHistory() {
        // StateFlow drops equal values, so two calls within the same millisecond refresh only
        // once.
        updateTime.value = System.currentTimeMillis()
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickChangeNetwork() {
        showNetworkDialog("key_token_select_network")
    }

    override fun clickReceive() {
        NavigationHelper.navigate(
            this,
            R.id.action_tokenDetailsFragment_to_navigationReceive,
            null,
            R.id.activity_placeholder
        )
    }

    override fun clickTransaction(transaction: HistoryTransaction) {
        NavigationHelper.navigate(
            this,
            R.id.action_tokenDetailsFragment_to_transaction_details_fragment,
            transaction.hash,
            R.id.activity_placeholder
        )
    }

    /**
     * The key comes back with the dialog result, so the fragment can tell which action picked the
     * network.
     */
    private fun showNetworkDialog(key: String) {
        NavigationHelper.navigate(
            this,
            R.id.mainNetworkDialog,
            ExtraValueData(
                z45.g(
                    "DATA_VALUE" to NetworkDialogData(networks.value, showBalance.value),
                    "EXTRA_KEY_VALUE" to key
                )
            )
        )
    }

    override fun clickSend(entity: BalanceNetworkEntity?) {
        loadNotBlocking {
            // When no network resolves, nothing opens.
            GetSelectNetwork.invoke(entity)?.let { network ->
                getTokensFromInside(true, network.id) { txBalance ->
                    val tx = txBalance.tx ?: return@getTokensFromInside
                    // A missing token balance counts as zero.
                    var balance = txBalance.balance ?: BigDecimal.ZERO
                    val gasTx = TxSendGas.getGasLimit(network.blockData.blockchainValues)?.toBigDecimal().orDefault()
                    val coinBalance = tx.balanceData?.balance.orDefault().consume()
                    // For a max send where the gas limit and the coin balance both exceed the
                    // token balance, and the native currency is transferable, the coin balance is
                    // used. For example, balance 0, gas 21000 and coin 30000 give balance 30000.
                    if (tx.isMax &&
                        gasTx > balance &&
                        coinBalance > balance &&
                        network.blockData.nativeCurrency?.defiStatus?.isTransferable().orFalse()
                    ) {
                        balance = coinBalance
                    }
                    NavigationHelper.navigate(
                        this@TokenDetailsViewModel,
                        TABS.SEND_TO,
                        TxBalance(
                            tx = tx,
                            step = tx.requiredCrossChainStep(),
                            networkType = NetworkType.ALL,
                            balance = balance,
                            isDefaultNativeCurrency = false,
                            token = txBalance.token
                        )
                    )
                }
            }
        }
    }

    override fun clickSwap(entity: BalanceNetworkEntity?) {
        loadNotBlocking {
            GetSelectNetwork.invoke(entity)?.let { network ->
                getTokensFromInside(false, network.id) {
                    NavigationHelper.navigate(
                        this@TokenDetailsViewModel,
                        TABS.SWAP,
                        SwapData(
                            cacheId = network.id,
                            fromCurrency = it,
                            toCurrency = null,
                            actionFlow = SwapActionFlow.MAIN
                        )
                    )
                }
            }
        }
    }

    override fun clickBridge(entity: BalanceNetworkEntity?) {
        loadNotBlocking {
            BridgeAction.invoke(entity, viewModelScope)
        }
    }

    override fun setSelectedNetwork(networkId: String) {
        // An id not in networks sets null, falling back to the default network.
        selectedNetworkEntity.value = networks.value.find { it.id == networkId }
    }
}
