package com.veltero.app.ui.fragment.general.home

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.fragment.general.home.adapters.BalanceChangeItem
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.StringResource
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.WalletRepository2
import com.walletconnect.formatUsd
import com.walletconnect.navigateTo
import com.walletconnect.requireValue
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

// Esta clase HomeMainViewModel es un ViewModel para el Fragmento Principal de una aplicación de criptomonedas.
// Se encarga de gestionar los datos relacionados con el saldo de la billetera, las redes disponibles, los cambios de porcentaje y los elementos de lista.
// También se encarga de gestionar los eventos relacionados con la selección de una red o una billetera.
class HomeMainViewModel(
    accountRepository: WalletRepository2,
    val cacheUseCase: CacheUseCase,
    preferences: AppPreferences,
    private val balancesManager: WalletBalanceViewModel
) : BaseViewModel(), HomeMainContract.ViewModel {

    // El StateFlow showBalance emite un valor booleano que indica si se debe mostrar el saldo de la billetera.
    // Su estado inicial se toma de la clase preferencias.
    override val showBalance = MutableStateFlow(preferences.isShowBalance())

    // Redes con saldo, tomadas de la caché.
    private val balanceNetworks = cacheUseCase.balanceNetworksFlow
        .flowOn(Dispatchers.IO)

        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())

    // Redes disponibles combinadas con la información de los tokens: the priced tokens that some
    // available network offers.
    val availableNetworks = combine(
        cacheUseCase.availableNetworksFlow,
        cacheUseCase.tokensInfoFlow
    ) { networks, tokens ->
        tokens.filter { info -> networks.any { network -> network.tokens.any { it.symbol.equals(info.symbol, true) } } }
    }
        .flowOn(Dispatchers.IO)

        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())


    // Lista de tipos de cambio de porcentaje: hora, día, semana y 90 días.
    override val types = MutableStateFlow(
        listOf(
            PercentChangeType.HOUR,
            PercentChangeType.DAY,
            PercentChangeType.WEEK,
            PercentChangeType.DAYS_90
        )
    )

    // El StateFlow selectedType emite el tipo de cambio de porcentaje seleccionado.
    private val selectedType = MutableStateFlow(PercentChangeType.HOUR)

    // Esta función se utiliza para generar un flujo de salida que se actualiza en función de los flujos de entrada.
    override val items = combine(
        availableNetworks,
        balanceNetworks,
        selectedType
    ) { available, selected, type ->
        available.map { tokenInfo ->
            // The wallet's networks that hold this token
            val networks = selected.filter { network -> network.tokens.any { it.symbol.equals(tokenInfo.symbol, true) } }
            // Se crea un objeto de tipo BalanceChangeItem que contiene el balance actual y el cambio de porcentaje.
            BalanceChangeItem.of(tokenInfo, networks, type)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())


    // Billeteras de la base de datos de cuentas convertidas en elementos de lista.
    override val wallets =
        accountRepository.database.accountDao.getAll().transformLatest {
            // transformLatest cancels an unfinished conversion when the DAO emits again, so only
            // the newest list is emitted.
            val changedWallets = it.changedWallets()
            // StateFlow drops a list equal to the current one, so an unchanged wallet set does not
            // redraw.
            emitAll(changedWallets)
        }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())


    // Billetera actual: la que coincide con la billetera de la caché, o la primera de la lista.
    override val walletCurrent = combine(wallets, cacheUseCase.walletFlow) { items, wallet ->
        items.firstOrNull {
            // With no cached wallet this compares against null; when nothing matches, the first
            // item is used, and an empty list gives null.
            it.walletId == wallet?.id
        } ?: items.firstOrNull()
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    /**
     * availableNetworks is read right after construction, normally still the empty initial value,
     * so a balance refresh usually starts at creation.
     */
    init {
        // Si todavía no hay redes disponibles, se llama a update.
        if (availableNetworks.value.isEmpty()) update()
    }

    override fun clickCopyWalletAddress(address: String) {
        // The address goes with the copy event alongside the wallet_address_copy message.
        sendCopyEvent(StringResource(R.string.wallet_address_copy), address)
    }

    override fun onSelectNetwork(item: BalanceChangeItem) {
        // A token on one network opens the swap from it; on several, the network picker first.
        loadNotBlocking {
            val network = item.tokenNetworks.singleOrNull()
            if (network != null) {
                val token = network.tokens.first { it.symbol.equals(item.tokenSymbol, true) }
                navigateTo(R.id.action_generalFragment_to_navigationSwap, SwapExtra(network.id, token.address), R.id.activity_placeholder)
            } else {
                navigateTo(R.id.homeNetworkDialog, NetworkDialogData(item.tokenNetworks, false, item.tokenSymbol))
            }
        }
    }

    /** Each wallet with the sum of its networks' USD balances, in the wallets' order. */
    private fun List<WalletDataEntity>.changedWallets(): Flow<List<HomeMainWalletItem>> =
        if (isEmpty()) flowOf(emptyList()) else combine(map { cacheUseCase.getBalanceNetworksFlow(it.publicKey) }) { balances ->
            mapIndexed { index, wallet ->
                val balanceUsd = balances[index].fold(BigDecimal.ZERO) { sum, network -> sum.add(network.balanceUsd) }
                HomeMainWalletItem(wallet.id, wallet.walletIcon, wallet.walletName, wallet.publicKey, balanceUsd.formatUsd(), wallet.order)
            }.sortedBy { it.order }
        }

    override fun onSelectWallet(item: HomeMainWalletItem) {
        // Opens wallet editing for this walletId in activity_placeholder, not in the general
        // placeholder.
        navigateTo(R.id.action_generalFragment_to_editWalletFragment, item.walletId, R.id.activity_placeholder)
    }

    override fun selectNetwork(network: BalanceNetworkEntity, data: String?) {
        // data is the token's symbol from the network dialog; the swap starts from that token.
        val swapArgs = SwapExtra(network.id, network.tokens.firstOrNull { it.symbol.equals(data, true) }?.address)
        navigateTo(R.id.action_generalFragment_to_navigationSwap, swapArgs, R.id.activity_placeholder)
    }

    override fun setSelectedTab(position: Int) {
        selectedType.value = types.requireValue()[position]
    }

    /**
     * Calls made while loading is true are ignored, so repeated refreshes do not stack.
     */
    override fun update() {
        // refresh balances unless already loading
        if (!loading.value) balancesManager.setRefreshing(false)
    }
}
