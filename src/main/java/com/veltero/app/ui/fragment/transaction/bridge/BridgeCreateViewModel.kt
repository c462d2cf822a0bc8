package com.veltero.app.ui.fragment.transaction.bridge

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoData
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.dialogs.token.TokenDialogExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.kj3
import com.walletconnect.tm7
import com.walletconnect.ub0
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class BridgeCreateViewModel(
    private val getBridgeNetworksUseCase: kj3,
    private val bridgeUseCase: ub0,
    private val sendUseCase: tm7,
    private val cacheUseCase: CacheUseCase,
    private val walletRepository: WalletRepository,
) : BaseViewModel(), BridgeCreateContract.ViewModel {

    private val bridgeExtra = arguments.stateInIo<BridgeExtra>(viewModelScope)

    private var emptyList: List<Any?> = emptyList()

    override val loadingNetworks = MutableStateFlow(false)

    override val type = cacheUseCase.getWalletFlow()
            .map { it?.type }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val balanceNetworks = cacheUseCase.getBalanceNetworksFlow().flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val allNetworks = flow {
                // Loading is reset in finally, so it also clears when the request throws.
                loadingNetworks.value = true
                try {
                    emit(getBridgeNetworksUseCase())
                } finally {
                    loadingNetworks.value = false
                }
            }
            .catch { handleError(it) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Bonus mode shows every bridge network. Otherwise a network is kept only if the wallet has a
     * balance with the same network and chainId.
     */
    override val activeBalanceNetworks = combine(type, balanceNetworks, allNetworks) { type, balances, networks ->
        // В режиме бонуса отображаем все сети, в которые можно вывести средства
        if (type?.isActiveBonus == true) networks else networks.filter { allNetworkItem -> balances.any { balanceNetworkItem -> balanceNetworkItem.network == allNetworkItem.network && balanceNetworkItem.chainId == allNetworkItem.chainId } }
    }
            .catch { handleError(it) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val selectedSourceNetwork = MutableStateFlow<BalanceNetworkEntity?>(null)

    /**
     * A networkIdFrom in the arguments overrides the user's pick. If no active network matches
     * that id, the source is null.
     */
    override val sourceNetwork = combine(bridgeExtra, activeBalanceNetworks, selectedSourceNetwork) { extra, active, default ->
        if (extra?.networkIdFrom != null) {
            active.firstOrNull { BridgeHelper.NetworkToIdFormatter.uuidOf(it.chainId, it.network) == extra.networkIdFrom }
        } else default
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This stays null until first computed, so readers must handle null.
     */
    private val sourceBridgeTokens = combine(sourceNetwork, allNetworks) { from, all -> all.filter { it.network == from?.network && it.chainId == from?.chainId } }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Only the source network's tokens that some bridge entry lists are offered.
     */
    override val activeBalanceTokens = combine(sourceNetwork, allNetworks) { from, all -> from?.tokens?.filter { token -> all.any { it.token == token.address } } }
            .catch { handleError(it) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<BalanceTokenEntity>())

    private val selectedToken = MutableStateFlow<BalanceTokenEntity?>(null)

    /**
     * A tokenAddress in the arguments overrides selectedToken. The result is null unless the
     * source network holds that token and some bridge entry lists it.
     */
    override val sourceToken = combine(bridgeExtra, sourceNetwork, selectedToken, allNetworks) { extra, from, selected, all ->
        if (extra?.tokenAddress != null) {
            from?.tokens?.firstOrNull { it.address == extra.tokenAddress && all.any { it.token == extra.tokenAddress } }
        } else selected
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val sourceBridgeToken = combine(sourceToken, sourceBridgeTokens) { token, bridgeTokens -> bridgeTokens?.firstOrNull { it.token == token?.address } }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A target is any bridge entry other than the source entry that lists the same token.
     * sourceBridgeTokens is combined only to re-run the filter, and its value is ignored.
     */
    override val targetBridgeNetworks = combine(allNetworks, sourceBridgeToken, sourceBridgeTokens) { all, from, _ ->
        all.filter { network ->
            network != from                                              // не здесь же она и есть
                && network.tokens?.any { it.token == from?.token } == true // подходящий токен есть
        }
    }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Builds one recipient row per preset target, prefilled with its address. The rows are rebuilt
     * whenever allNetworks emits.
     */
    private val initialTargets = combine(bridgeExtra.map { it?.targets }, allNetworks) { extraTargets, _ ->
        extraTargets.orEmpty().map { target ->
            BridgeTargets.Item.create(viewModelScope) { item -> removeRecipient(item) }.apply {
                addressOrWalletId.value = target.address
            }
        }
    }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val initialTarget = MutableStateFlow<List<BridgeTargets.Item>>(
            listOf(BridgeTargets.Item.create(viewModelScope) { item -> removeRecipient(item) }))

    /**
     * Whichever source emits last replaces the current list.
     */
    override val targets =
            merge(initialTargets, initialTarget)
                    .stateInWith(viewModelScope, emptyList())

    override val orderPreviewLoading = MutableStateFlow(false)

    /**
     * A preview is requested only once the source bridge token is known, and mapLatest drops work
     * for outdated target lists.
     */
    override val defaultOrderPreview = targets
            .mapLatest { items -> sourceBridgeToken.value?.let { items } }
            .filterNotNull()
            .flatMapLatest {
                sendUseCase(false, it, orderPreviewLoading)
            }
            .combine(
                    cacheUseCase.getTokensInfoFlow(),
                    sourceNetwork,
                    sourceBridgeToken,
            ) { preview, tokensInfo, network, bridgeToken ->
                preview.toOrderPreview(tokensInfo, network, bridgeToken)
            }
            .catch { handleError(it) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Loading stays on until bridgePreview arrives, and bursts of target edits are debounced by
     * renewDelayMls before the bridge call.
     */
    override val orderPreview = targets
            .mapLatest { items -> sourceBridgeToken.value?.let { items } }
            .filterNotNull()
            .flatMapLatest { sendUseCase(true, it, orderPreviewLoading) }
            .onEach { preview ->
                orderPreviewLoading.value = preview.bridgePreview == null
            }
            .debounce(::renewDelayMls)
            .map {
                with(it) {
                    // The bridge call is skipped while there is no preview or any target has no
                    // amount, and the send preview then passes through unchanged.
                    if (preview == null || targets.any { target -> target.amount?.value == null }) it
                    else bridgeUseCase(true, bridgePreview, orderPreviewLoading)
                }
            }
            .catch { handleError(it) }
            .onEach {
                // Loading is cleared here only for results flagged wasUpd.
                if (it?.wasUpd == true) {
                    orderPreviewLoading.value = false
                }
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val orderAmount = combine(orderPreview, sourceToken) { order, token ->
        order?.getTotalAmount(token)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * An amount is valid only when it is above zero and hasEnough holds. A missing order counts as
     * zero, so the result is false.
     */
    override val orderAmountValid = combine(orderPreview, sourceToken) { order, token ->
        order?.getTotalAmount(token).orZero() > BigDecimal.ZERO && order?.hasEnough(token) == true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Every condition must hold: at least one target, all targets valid, no availableError, a
     * preview present, nothing loading, and a valid amount.
     */
    override val dataValid =
            combine(targets, orderPreview, orderAmountValid, orderPreviewLoading) { targets, preview, validAmount, loading ->
                (targets.isNotEmpty()
                        && targets.all { it.validData }
                        && (preview?.availableError == null)
                        && preview?.preview != null
                        && !loading
                        && validAmount)
            }
                    .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun addRecipient() {
        // A new row copies the current source bridge token and source token, so it matches the
        // rows already shown.
        targets.value = targets.value.withAdded {
            BridgeTargets.Item.create(viewModelScope) { item -> removeRecipient(item) }.apply {
                (sourceBridgeToken as MutableStateFlow).value = this@BridgeCreateViewModel.sourceBridgeToken.value
                (sourceTokenBalance as MutableStateFlow).value = sourceToken.value
            }
        }
    }

    override fun clickBack() {
        goBack()
    }

    override fun clickBonusInfo(item: BridgeTargets.Item) {
        val targetNetwork = item.network.value
        val token = sourceToken.value?.symbol
        // The item's own gas price is preferred, with the base fee gas value as the fallback.
        val amount = item.gasPrice.value ?: item.base.value?.fees?.gasValue

        navigateTo(R.id.bridgeBonusInfoDialog, BridgeBonusInfoData(targetNetwork, token, amount))
    }

    override fun clickNext() {
        // This suspends until a source network is known.
        loadBlocking {
            orderPreview.value?.preview?.withPreviewTx(sendUseCase, sourceNetwork.filterNotNull().first())
        }.apply {
            onSuccess { order ->
                navigateTo(R.id.bridgeConfirmSheet, ConfirmData(confirmData = order))
            }
            onError { handleError(it) }
        }
    }

    override fun clickShowDetails() {
        launchOnIo {
            orderPreview.value?.preview?.withPreviewTx(sendUseCase, sourceNetwork.filterNotNull().first())?.let { order ->
                navigateTo(R.id.bridgeExpandSheet, order.data)
            }
        }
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
        // если токен для источника - один , то он выбирается автоматически
        selectedToken.value = if (source.tokens.size == 1) source.tokens.first() else null
    }

    override fun selectToken(token: BalanceTokenEntity) {
        selectedToken.value = token
    }

    override fun setTargetRecipient(id: String?, text: String?) {
        // An unknown id is ignored, and null text is stored as an empty string.
        targets.value.firstOrNull { it.id == id }?.addressOrWalletId?.value = text.orEmpty()
    }
}
