package com.veltero.app.ui.fragment.general.home

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.home.adapters.BalanceChangeItem
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.ga
import com.walletconnect.StringResource
import com.walletconnect.requireValue
import com.walletconnect.rr7
import com.walletconnect.v10
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

// Esta clase HomeMainViewModel es un ViewModel para el Fragmento Principal de una aplicación de criptomonedas.
// Se encarga de gestionar los datos relacionados con el saldo de la billetera, las redes disponibles, los cambios de porcentaje y los elementos de lista.
// También se encarga de gestionar los eventos relacionados con la selección de una red o una billetera.
class HomeMainViewModel(
    accountRepository: ga,
    private val cacheUseCase: CacheUseCase,
    preferences: rr7,
    private val balancesManager: v10
) : BaseViewModel(), HomeMainContract.ViewModel {

    // El StateFlow showBalance emite un valor booleano que indica si se debe mostrar el saldo de la billetera.
    // Su estado inicial se toma de la clase preferencias.
    override val showBalance = MutableStateFlow(preferences.y())

    // Redes con saldo, tomadas de la caché.
    private val balanceNetworks = cacheUseCase.balanceNetworksFlow
        .flowOn(Dispatchers.IO)

        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())

    // Redes disponibles combinadas con la información de los tokens.
    val availableNetworks = combine(
        cacheUseCase.availableNetworksFlow,
        cacheUseCase.tokensInfoFlow
    ) { networks, tokens ->
        SwapUtils.convertQuoteToken(networks, tokens)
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
        available.map { networkEntity ->
            val balance = selected.find { it.chainId == networkEntity.id }
            // Se crea un objeto de tipo BalanceChangeItem que contiene el balance actual y el cambio de porcentaje.
            BalanceChangeItem(networkEntity, balance, type)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())


    // Billeteras de la base de datos de cuentas convertidas en elementos de lista.
    override val wallets =
        accountRepository.a.accountDao.getAll().transformLatest {
            // transformLatest cancels an unfinished conversion when the DAO emits again, so only
            // the newest list is emitted.
            val changedWallets = it.changedWallets(this@HomeMainViewModel)
            // StateFlow drops a list equal to the current one, so an unchanged wallet set does not
            // redraw.
            emit(changedWallets)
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
        // The deep link is built inside launchOnIo, not on the calling thread.
        launchOnIo {
            nextDeepLink(item.getDeepLink())
        }
    }

    override fun onSelectWallet(item: HomeMainWalletItem) {
        // Opens wallet editing for this walletId in activity_placeholder, not in the general
        // placeholder.
        nextFragment(R.id.action_generalFragment_to_editWalletFragment, item.walletId, R.id.activity_placeholder)
    }

    override fun selectNetwork(network: BalanceNetworkEntity, data: String?) {
        // data comes from the network dialog and may be null; the swap only receives the network
        // id with it.
        val swapArgs = SwapExtra(network.id, data)
        nextFragment(R.id.action_generalFragment_to_navigationSwap, swapArgs, R.id.activity_placeholder)
    }

    override fun setSelectedTab(position: Int) {
        selectedType.value = types.requireValue()[position]
    }

    /**
     * Calls made while loading is true are ignored, so repeated refreshes do not stack.
     */
    override fun update() {
        // refresh balances unless already loading
        if (!loading.value) balancesManager.b(false)
    }
}
