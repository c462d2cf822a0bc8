/*
 * Looks up a custom token by the entered address for the current wallet and network, and adds it
 * to the user's tokens. The wallet key, the network and the debounced input combine into token,
 * which calls getToken on every change. getToken also sets errorMessage and loading. clickConfirm
 * repeats the lookup for the current input before saving. setNetwork, fed by the network dialog,
 * restarts the lookup.
 */
package com.veltero.app.ui.fragment.token.add

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.WalletTokenUseCase
import com.walletconnect.UserFacingException
import com.walletconnect.emitIn
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class TokenAddViewModel(
    private val balancesManager: WalletBalanceViewModel,
    private val cacheUseCase: CacheUseCase,
    private val tokenCustomUseCase: WalletTokenUseCase,
) : BaseViewModel(), TokenAddContract.ViewModel {
    /**
     * Null until the cache yields a wallet with a public key. Later null wallets are skipped, so
     * the last key is kept.
     */
    private val wallet = cacheUseCase.walletFlow
        .mapNotNull { it?.publicKey }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts from TokenAddData's network and ignores null arguments. setNetwork overwrites it
     * later.
     */
    override val network: MutableStateFlow<BalanceNetworkEntity?> = arguments.stateInIo<TokenAddData>(viewModelScope).mapNotNull {
        it?.network
    }.stateInWith(viewModelScope, null)

    /**
     * Empty list until the cache emits. It is passed as-is to the network dialog.
     */
    private val networks = cacheUseCase.balanceNetworksFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override val input = MutableStateFlow("")
    override val errorMessage = MutableStateFlow<StringResource?>(null)

    // Looks up the token for the entered address once typing pauses
    override val token: StateFlow<BalanceTokenEntity?> = combine(wallet, network, input.debounce(500)) { wallet, network, address ->
        getToken(wallet, network, address.trim())
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val addressCreateEvent = MutableSharedFlow<Unit>()

    override fun clickAddressCreate() {
        addressCreateEvent.emitIn(viewModelScope, Unit)
    }

    override fun clickBack() {
        navigateBack()
    }

    /**
     * The token at [address] on [network] with the wallet's balance; null with no input, and null
     * with the app's own reason in errorMessage when the lookup fails, "Token not found" for any
     * other failure.
     */
    private suspend fun getToken(wallet: String?, network: BalanceNetworkEntity?, address: String): BalanceTokenEntity? {
        // Cleared first, so an error from an earlier address disappears even when the early return
        // below is taken.
        errorMessage.value = null
        if (wallet == null || network == null || address.isEmpty()) return null
        // loading is reset after both success and failure, because runCatching captures the thrown
        // error.
        loading.value = true
        return runCatching { tokenCustomUseCase.addCustomToken(network, wallet, address) }
            .onFailure {
                // A UserFacingException shows its own resource. Any other failure shows
                // token_not_found.
                errorMessage.value = (it as? UserFacingException)?.resource ?: StringResource(R.string.token_not_found)
            }
            .also { loading.value = false }
            .getOrNull()
    }

    override fun clickConfirm() {
        // Looks up the token for the address entered at the moment of the tap and adds it. The
        // screen is left only when that call succeeds.
        loadBlocking {
            // A null result, whether from empty input or a failed lookup, is turned into an
            // error_data exception instead of being saved.
            val token = getToken(wallet.value, network.value, input.value.trim()) ?: throw UserFacingException(R.string.error_data)
            // getToken already returned null when the wallet or network was missing, so the throw
            // above normally comes first.
            cacheUseCase.addUserToken(wallet.value ?: return@loadBlocking, network.value ?: return@loadBlocking, token)
            balancesManager.setRefreshing(true)
        }.onSuccess {
            navigateBack()
        }
    }

    override fun clickNetwork() {
        navigateTo(R.id.mainNetworkDialog, NetworkDialogData(networks.value, false))
    }

    override fun setNetwork(network: BalanceNetworkEntity) {
        // Because network feeds the combine, a new network reruns the lookup for the current
        // input.
        this.network.value = network
    }
}
