package com.veltero.app.ui.fragment.transaction.bridge

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoData
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsData
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.dialogs.token.TokenDialogExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewDataGet
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.BridgeCreateCallback
import com.walletconnect.BridgeCreateStateInFunction
import com.walletconnect.BridgeNetworkSyncer
import com.walletconnect.BridgeOrderUseCase
import com.walletconnect.BridgePreviewLambda
import com.walletconnect.TransactionItemBuilder
import com.walletconnect.formatAmount
import com.walletconnect.fromBaseUnits
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class BridgeCreateViewModel(
    private val getBridgeNetworksUseCase: BridgeNetworkSyncer,
    val bridgeUseCase: BridgeOrderUseCase,
    val sendUseCase: TransactionItemBuilder,
    val cacheUseCase: CacheUseCase,
    val walletRepository: WalletRepository,
) : BaseViewModel(), BridgeCreateContract.ViewModel {

    private val bridgeExtra = arguments.stateInIo<BridgeExtra>(viewModelScope)

    /** The target rows made for the prefilled targets (BridgeTargetsSyncer keeps them). */
    var emptyList: List<BridgeTargets.Item> = emptyList()

    override val loadingNetworks = MutableStateFlow(false)

    override val type = cacheUseCase.walletFlow
            .map { it?.protocolType }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val balanceNetworks = cacheUseCase.balanceNetworksFlow.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The bridge service's networks (GraphQL Info), loaded once per screen. */
    val allNetworks = flow {
                // Loading is reset in finally, so it also clears when the request throws.
                loadingNetworks.value = true
                try {
                    emit(getBridgeNetworksUseCase.fetchBridgeNetworks())
                } finally {
                    loadingNetworks.value = false
                }
            }
            .catch { showError(it) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * A network is kept only if the bridge serves the wallet's network (same protocol and
     * chainId).
     */
    override val activeBalanceNetworks = combine(balanceNetworks, allNetworks) { balances, networks ->
        balances.filter { balance -> networks.any { it.type == balance.type && it.chainId == balance.chainId } }
    }
            .catch { showError(it) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val selectedSourceNetwork = MutableStateFlow<BalanceNetworkEntity?>(null)

    /**
     * The user's pick wins; otherwise networkIdFrom of the arguments, else the only active
     * network.
     */
    override val sourceNetwork = combine(bridgeExtra, activeBalanceNetworks, selectedSourceNetwork) { extra, active, selected ->
        selected ?: (extra?.networkIdFrom?.let { id -> active.firstOrNull { it.id == id } } ?: active.singleOrNull())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The bridge network of the source network. */
    val sourceBridgeTokens = combine(sourceNetwork, allNetworks) { from, all ->
        from?.let { all.firstOrNull { it.type == from.type && it.chainId == from.chainId } }
    }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Only the source network's tokens that the bridge can send somewhere (addresses compared,
     * ignoring case).
     */
    override val activeBalanceTokens = combine(sourceNetwork, sourceBridgeTokens) { from, bridge ->
        val bridgeTokens = bridge?.tokens?.filter { it.routes.isNotEmpty() }.orEmpty()
        from?.tokens?.filter { token -> bridgeTokens.any { token.address.equals(it.address, true) } }.orEmpty()
    }
            .catch { showError(it) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<BalanceTokenEntity>())

    private val selectedToken = MutableStateFlow<BalanceTokenEntity?>(null)

    /**
     * The user's pick wins; otherwise tokenAddress of the arguments among the active tokens, else
     * the only active token.
     */
    override val sourceToken = combine(bridgeExtra, activeBalanceTokens, selectedToken) { extra, active, selected ->
        selected ?: (extra?.tokenAddress?.let { address -> active.firstOrNull { it.address.equals(address, true) } } ?: active.singleOrNull())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The wallet's balance of the token sent. */
    val sourceTokenBalance: StateFlow<BalanceTokenEntity?> get() = sourceToken

    override val sourceBridgeToken = combine(sourceToken, sourceBridgeTokens) { token, bridge ->
        token?.let { bridge?.tokens?.firstOrNull { token.address.equals(it.address, true) } }
    }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The networks a route of the source token leads to.
     */
    override val targetBridgeNetworks = combine(allNetworks, sourceBridgeToken) { all, from ->
        all.filter { network -> from?.routes?.any { it.target == network.code } == true }
    }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * One row, or one per prefilled target once the bridge networks are known.
     */
    override val targets: MutableStateFlow<List<BridgeTargets.Item>> =
            combine(bridgeExtra.map { it?.targets }, allNetworks) { extraTargets, networks ->
                if (extraTargets.isNullOrEmpty()) null else BridgeTargetsSyncer(this).sync(extraTargets, networks)
            }
                    .map { it ?: listOf(BridgeTargetItemFactory.createItem(viewModelScope, BridgeCreateStateInFunction(this))) }
                    .stateInWith(viewModelScope, listOf(BridgeTargetItemFactory.createItem(viewModelScope, BridgeCreateStateInFunction(this))))

    override val orderPreviewLoading = MutableStateFlow(false)

    /**
     * The order the bridge would make of the rows: one target per row, null for a row that is not
     * complete or valid yet.
     */
    private val previewGet = targets
            .flatMapLatest { items ->
                if (items.isEmpty()) flowOf(emptyList()) else combine(TargetFlowsMapper(this).map(items)) { it.toList() }
            }
            .combine(sourceBridgeToken) { previewTargets, token -> previewTargets to token }
            .combine(sourceBridgeTokens) { (previewTargets, token), from -> OrderPreviewDataGet(token, from, previewTargets) }

    /**
     * The bridge's preview of the order (GraphQL OrderPreview) with the fee of a native source;
     * bursts of edits are debounced before the call.
     */
    override val defaultOrderPreview = previewGet
            .onEach { orderPreviewLoading.value = true }
            .debounce(500)
            .combine(cacheUseCase.tokensInfoFlow) { get, tokensInfo -> get to tokensInfo }
            .mapLatest { (get, tokensInfo) -> BridgePreviewLambda(this)(get, tokensInfo, sourceNetwork.value, sourceBridgeToken.value) }
            .onEach { orderPreviewLoading.value = false }
            .catch { showError(it) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val orderPreview: StateFlow<OrderPreviewData?> = defaultOrderPreview
            .map { it?.targets }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The order's total in the source token (its base units scaled); only the symbol while it is
     * more than the balance.
     */
    override val orderAmount = combine(orderPreview, sourceToken) { order, token ->
        val total = order?.total ?: return@combine null
        token ?: return@combine null
        val amount = fromBaseUnits(token.decimals, total)
        if (amount > token.tokenBalance) token.symbol else "${amount.formatAmount(null, 3)} ${token.symbol}"
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True when the order's total is above zero and within the source token's balance.
     */
    override val orderAmountValid = combine(orderPreview, sourceToken) { order, token ->
        val total = order?.total ?: return@combine false
        token ?: return@combine false
        val amount = fromBaseUnits(token.decimals, total)
        amount > BigDecimal.ZERO && amount <= token.tokenBalance
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Valid when nothing is loading, a preview exists with a target for every row, and the
     * amount is valid.
     */
    override val dataValid =
            combine(targets, orderPreview, orderAmountValid, orderPreviewLoading) { targets, preview, validAmount, loading ->
                !loading && preview != null && targets.size == preview.targets.filterNotNull().size && validAmount
            }
                    .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun addRecipient() {
        // A new row copies the current source bridge token and source token, so it matches the
        // rows already shown.
        targets.value = targets.value + BridgeTargetItemFactory.createItem(viewModelScope, BridgeCreateStateInFunction(this)).apply {
            sourceBridgeToken.value = this@BridgeCreateViewModel.sourceBridgeToken.value
            sourceTokenBalance.value = sourceToken.value
        }
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickBonusInfo(item: BridgeTargets.Item) {
        val targetNetwork = item.network.value
        val token = sourceToken.value?.symbol
        // The item's own gas price is preferred, with the base fee gas value as the fallback.
        val amount = item.gasPrice.value ?: item.base.value?.fees?.gasValue

        navigateTo(R.id.bridgeBonusInfoDialog, BridgeBonusInfoData(targetNetwork, token, amount))
    }

    override fun clickNext() {
        // Creates the order (GraphQL OrderCreate), builds the payment and opens the confirm screen.
        loadBlocking {
            OrderPreviewCollector(this).collect()
        }.apply {
            successHandler = { BridgeCreateCallback(this@BridgeCreateViewModel, 0)(it) }
        }
    }

    override fun clickShowDetails() {
        val token = sourceBridgeToken.value ?: return
        navigateTo(R.id.bridgeExpandSheet, BridgeDetailsData(orderPreview.value, allNetworks.value, sourceToken.value?.price, token))
    }

    override fun clickSource() {
        navigateTo(R.id.mainNetworkDialog, NetworkDialogData(activeBalanceNetworks.value))
    }

    override fun clickToken() {
        navigateTo(R.id.mainTokenDialog, TokenDialogExtra(activeBalanceTokens.value))
    }

    override fun removeRecipient(item: BridgeTargets.Item) {
        // Only the first equal item is removed.
        targets.value = targets.value.toMutableList().also { it.remove(item) }
    }

    override fun selectSource(source: BalanceNetworkEntity) {
        // A single token is picked automatically. Otherwise the token is cleared, so a token from
        // the previous network is not kept.
        selectedSourceNetwork.value = source
        selectedToken.value = if (source.tokens.size == 1) source.tokens.first() else null
    }

    override fun selectToken(token: BalanceTokenEntity) {
        selectedToken.value = token
    }

    override fun setTargetRecipient(key: String?, code: String?) {
        // An unknown id is ignored, and null text is stored as an empty string.
        targets.value.firstOrNull { it.id == key }?.addressOrWalletId?.value = code.orEmpty()
    }
}
