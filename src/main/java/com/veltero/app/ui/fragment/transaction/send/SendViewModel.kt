/*
 * Builds the whole send form as a chain of state flows. Cached networks feed networkCurrency,
 * which feeds the token list and the token choice. Those feed the fee, then max, amountError and
 * finally dataValid. The recipient text is debounced and resolved through WalletRepository. Each
 * flow is started with SharingStarted.Eagerly, so the click handlers can read .value directly.
 * clickNext assembles a transaction item from those values and moves to the confirm screen.
 */
package com.veltero.app.ui.fragment.transaction.send

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.emitIn
import com.walletconnect.flowWithRepository
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import com.walletconnect.NavigationHelper
import com.walletconnect.TransactionItemBuilder
import com.walletconnect.navigateTo
import com.walletconnect.requireValue
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.dialogs.token.TokenDialogExtra
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class SendViewModel(
    private val sendUseCase: TransactionItemBuilder,
    walletRepository: WalletRepository,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), SendContract.ViewModel {

    /**
     * This is null when the screen was opened without SendExtra arguments.
     */
    private val extra: StateFlow<SendExtra?> = arguments.stateInIo(viewModelScope, SendExtra::class)

    /**
     * Holds the token the user chose explicitly. It takes priority over the token address in the
     * extra.
     */
    private val currency = MutableStateFlow<BalanceTokenEntity?>(null)

    private val addressInput = MutableStateFlow("")

    private val protocolType = cacheUseCase.walletFlow.map { it?.protocolType }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val type: StateFlow<ProtocolType?>
        get() = protocolType

    /**
     * The title is always the send string, whatever the protocol is.
     */
    override val title = protocolType.map { StringResource(R.string.send) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, StringResource(R.string.send))

    override val networks = cacheUseCase.balanceNetworksFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val networkSelected = MutableStateFlow<BalanceNetworkEntity?>(null)

    /**
     * An explicit choice wins. Otherwise the extra's networkId is looked up, then the only network
     * is used. For example, with two networks and a networkId that matches neither, the result is
     * null.
     */
    override val networkCurrency = combine(extra, networks, networkSelected) { sendExtra, networkList, selected ->
        if (selected != null) {
            selected
        } else {
            (if (sendExtra?.networkId != null) networkList.find { it.id == sendExtra.networkId }
                ?: networkList.singleOrNull() else networkList.singleOrNull())
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val tokenItems = networkCurrency.map { it?.tokens ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * If the extra's tokenAddress is not among the current network's tokens, the result is null
     * until the user picks a token.
     */
    override val tokenCurrency = combine(extra, networkCurrency, currency) { sendExtra, network, selected ->
        selected
            ?: sendExtra?.tokenAddress?.let { tokenAddress ->
                network?.tokens?.find { it.address == tokenAddress }
            }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val maxLoading = MutableStateFlow(false)

    override val commissionFull = combine(networkCurrency, tokenCurrency) { network, token ->
        if (network == null || token == null) return@combine BigDecimal.ZERO
        // maxLoading is switched off in onEach after every emission, including the early zero
        // emitted for a missing network or token.
        maxLoading.value = true
        // The fee is paid in the native coin, so only a native send keeps it aside.
        if (token.isNative) sendUseCase.getMaxCommission(network) ?: BigDecimal.ZERO else BigDecimal.ZERO
    }.onEach {
        maxLoading.value = false
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, BigDecimal.ZERO)

    /**
     * For example, a balance of 1.5 with a commission of 0.02 gives 1.48. A balance of 0.01 with
     * the same commission would give -0.01, which is clamped to 0.
     */
    override val max = combine(commissionFull, tokenCurrency) { commission, token ->
        token ?: return@combine BigDecimal.ZERO
        val maxAmount = token.tokenBalance.subtract(commission)
        if (maxAmount.signum() < 0) BigDecimal.ZERO else maxAmount
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, BigDecimal.ZERO)

    /**
     * The value from whichever source emitted last is used. The prefilled address therefore shows
     * until the user types, pastes or scans.
     */
    override val addressOrWalletId = merge(extra.map { it?.address ?: "" }, addressInput)
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The address is resolved only after input has stayed still for 500 ms, so the repository is
     * not queried on every keystroke.
     */
    override val address = addressOrWalletId.debounce(500).flowWithRepository(walletRepository)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, AddressState.Data(""))

    /**
     * toPlainString avoids exponent notation, so an amount of 1E+3 appears as "1000".
     */
    override val amount: MutableStateFlow<String> =
        (extra.map { it?.amount?.toPlainString() ?: "" }).stateInWith(viewModelScope, "")

    /**
     * Empty or unparsable text counts as zero and is therefore an error. With a max of 1.48, "0.5"
     * passes while "2", "0" and "abc" are all errors. A missing token is always an error.
     */
    override val amountError = combine(amount, tokenCurrency, max) { amountText, token, maxAmount ->
        token ?: return@combine true
        val value =
            amountText.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        value.let { it > maxAmount || it <= BigDecimal.ZERO }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    override val addressCreateEvent = MutableSharedFlow<Unit>()

    override val addressPasteEvent = MutableSharedFlow<Unit>()

    /**
     * The address must be valid for the chosen network's protocol.
     */
    override val dataValid = combine(address, amountError, tokenCurrency, networkCurrency) { addressData, error, token, network ->
        !error && token != null && addressData.addressValid(network?.type)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    override fun clickAddressCreate() {
        addressCreateEvent.emitIn(viewModelScope, Unit)
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickCurrency() {
        launchCatching {
            navigateTo(R.id.mainTokenDialog, TokenDialogExtra(networkCurrency.requireValue().tokens))
        }
    }

    override fun clickNext() {
        loadBlocking {
            // Each missing value throws IllegalArgumentException inside loadBlocking. The address
            // must have resolved to AddressState.Data. The amount is parsed again from the raw
            // text.
            sendUseCase.createTransactionItem(
                balanceNetwork = networkCurrency.value ?: throw IllegalArgumentException(),
                balanceToken = tokenCurrency.value ?: throw IllegalArgumentException(),
                addressTo = (address.value as? AddressState.Data)?.address
                    ?: throw IllegalArgumentException(),
                amount = amount.value.toBigDecimalOrNull() ?: throw IllegalArgumentException()
            )
        }.successHandler = { navigateTo(R.id.action_sendFragment_to_transactionConfirmFragment, it) }
    }

    override fun clickSelectNetwork() {
        launchCatching {
            // The current address text is passed along with the network list to the network
            // dialog.
            navigateTo(R.id.mainNetworkDialog, NetworkDialogData(networks.value, false, addressOrWalletId.value))
        }
    }

    override fun setAddress(value: String) {
        addressInput.value = value
    }

    override fun setCurrency(value: BalanceTokenEntity?) {
        // A null token is ignored, so a result without a token never clears the current choice.
        value ?: return
        currency.value = value
    }

    override fun setNetworkSelected(value: BalanceNetworkEntity) {
        // The network in use before the change is recorded here so that the check at the end can
        // tell whether the network really changed.
        val previous = networkCurrency.value
        networkSelected.value = value
        // A network with a single token gets that token preselected. Otherwise the explicit token
        // is cleared, and tokenCurrency falls back to looking up the extra's tokenAddress in the
        // new network.
        if (value.tokens.size == 1) {
            currency.value = value.tokens.first()
        } else {
            currency.value = null
        }
        // The amount is cleared only when switching away from a different network. The first
        // selection keeps any prefilled amount.
        if (previous != null && previous.id != value.id) amount.value = ""
    }
}
