/*
 * Keeps the pay account creation form state and submits it. The wallet comes from the cache flow.
 * The network list comes from the pay manager's orders state, filtered to networks allowed as a
 * target. The name, chosen network, token and icon are plain state flows written from the view.
 * createEnabled combines the wallet, name, network and token, and clickCreate relies on it having
 * been true before it is called.
 */
package com.veltero.app.ui.fragment.pay.account.create

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayManager
import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialogData
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialogData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.UserFacingException
import com.walletconnect.navigateTo
import com.walletconnect.navigateBack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayAccountCreateViewModel(
    private val payManager: PayManager,
    private val payRepository: PayRepository,
    private val cacheUseCase: CacheUseCase,
) : BaseViewModel(),
    PayAccountCreateContract.ViewModel {

    /**
     * Sharing starts on the first subscriber, and the value stays null until the cache flow emits.
     */
    private val walletState =
        cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val companyNameState = MutableStateFlow("")
    override val companyName: MutableStateFlow<String>
        get() = companyNameState

    private val iconState: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
    override val icon: StateFlow<Bitmap?>
        get() = iconState

    /**
     * Only networks flagged isAllowedForTarget are kept. Until this flow is first collected and
     * the manager emits, its value is an empty list.
     */
    private val networksState: StateFlow<List<PayNetworksEntity>> = payManager.ordersState.map {
        it.filter { network -> network.isAllowedForTarget }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    override val networks: StateFlow<List<PayNetworksEntity>>
        get() = networksState

    private val networkState: MutableStateFlow<PayNetworksEntity?> = MutableStateFlow(null)

    override val network: StateFlow<PayNetworksEntity?>
        get() = networkState

    private val tokenState: MutableStateFlow<PayTokenEntity?> = MutableStateFlow(null)

    override val token: StateFlow<PayTokenEntity?>
        get() = tokenState

    /**
     * This is true only when all four inputs are set. For example, a name of "" with a wallet,
     * network and token gives false, while a name of spaces counts as non-empty and gives true.
     */
    private val createEnabledState: StateFlow<Boolean> = combine(
        walletState,
        companyNameState,
        networkState,
        tokenState
    ) { wallet, name, network, token ->
        wallet != null && name.isNotEmpty() && network != null && token != null
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    override val createEnabled: StateFlow<Boolean>
        get() = createEnabledState

    /**
     * The flow has no replay or buffer. An intent emitted while nothing collects is dropped. With
     * a collector, emit suspends until the intent has been delivered.
     */
    private val _intentEvent = MutableSharedFlow<Intent>()
    override val intentEvent: SharedFlow<Intent>
        get() = _intentEvent

    override fun clickBack() {
        navigateBack()
    }

    override fun clickChangeIcon() {
        loadNotBlocking {
            _intentEvent.emit(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }
    }

    override fun clickNetwork() {
        launchCatching {
            // The dialog gets the filtered list together with the current choice. The picked
            // network returns through the fragment to selectNetwork.
            navigateTo(R.id.networkPayDialog, NetworkPayDialogData(networks.value, network.value))
        }
    }

    /**
     * Throws UserFacingException when no network is chosen or its token list is empty, so the dialog
     * never opens with nothing to pick. The current token goes along with the list.
     */
    override fun clickToken() {
        launchCatching {
            (networkState.value?.tokens?.takeIf { it.isNotEmpty() } ?: throw UserFacingException(
                R.string.error_data
            )).apply {
                val storedToken = tokenState.value
                navigateTo(
                    R.id.tokenPayDialog,
                    TokenPayDialogData(
                        tokens = this,
                        selected = storedToken
                    )
                )
            }
        }
    }

    /**
     * A token chosen earlier is cleared when the network changes.
     */
    override fun selectNetwork(item: PayNetworksEntity) {
        // Comparing first keeps the token when the same network is chosen again, using
        // PayNetworksEntity equality.
        if (networkState.value != item) tokenState.value = null
        networkState.value = item
    }

    override fun selectToken(item: PayTokenEntity) {
        tokenState.value = item
    }

    /**
     * Sends the wallet, the company name, the network and the token, then the logo when one was
     * picked. The non-null values rely on createEnabled having required them. Navigation back
     * happens only on success.
     */
    override fun clickCreate() {
        loadBlocking {
            // The merchant returned here provides the targetNetworkId that the icon upload below
            // needs, so the upload must follow account creation.
            val merchant = payRepository.createAccount(MerchantCreateEntity(walletState.value!!.publicKey, companyNameState.value, networkState.value!!.code, tokenState.value!!.code, null, null, null, null, false))
            iconState.value?.let { payRepository.updateCompanyIcon(merchant.targetNetworkId, it) }
            payManager.startUpdates()
        }.onSuccess {
            navigateBack()
        }
    }

    /**
     * A null bitmap clears the icon, so clickCreate then skips the icon upload.
     */
    override fun updateImage(bitmap: Bitmap?) {
        iconState.value = bitmap
    }

}
