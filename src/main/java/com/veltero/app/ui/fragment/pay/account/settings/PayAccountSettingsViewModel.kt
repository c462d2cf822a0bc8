/*
 * Drives the merchant account settings screen from payManager state. company mirrors the latest
 * merchant, network and token are read from it, and networks lists the allowed entries of
 * ordersState. Click handlers navigate to the edit screens and to the network and token dialogs,
 * emit web pages, or emit a pick intent for the fragment to launch. Picked images, networks and
 * tokens come back through updateImage, selectNetwork and selectToken, and each of these runs
 * inside loadBlocking.
 */
package com.veltero.app.ui.fragment.pay.account.settings

import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayManager
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialogData
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialogData
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.MerchantTokenUpdate
import com.walletconnect.emitIn
import com.walletconnect.requireValue
import com.walletconnect.settingsNetworkUpdate
import com.walletconnect.NavigationHelper
import com.walletconnect.UserFacingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayAccountSettingsViewModel(
    val payManager: PayManager,
    val payRepository: PayRepository,
) : BaseViewModel(), PayAccountSettingsContract.ViewModel {

    override val company = payManager.merchantUpdates
        .map { it?.merchant }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Only networks whose isAllowedForTarget is true are offered; the list stays empty until
     * ordersState is first collected.
     */
    override val networks = payManager.ordersState
        .map { it.filter { network -> network.isAllowedForTarget } }
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * network and token are both null while company is null, so the dialogs then receive no
     * selection.
     */
    override val network = company.map {
        it?.network
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val token = company.map {
        it?.token
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Has no replay or buffer, so an intent emitted while the fragment is not collecting is
     * dropped rather than kept.
     */
    override val intentEvent = MutableSharedFlow<Intent>()

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickChangeBackupWallet() {
        NavigationHelper.navigate(
            this, R.id.payAccountEditBackupWalletFragment, null, null, null, 14
        )
    }

    /**
     * Emits an ACTION_PICK intent over external images; the fragment launches it and passes the
     * decoded result to updateImage.
     */
    override fun clickChangeIcon() {
        loadNotBlocking {
            intentEvent.emit(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
    }

    override fun clickChangeName() {
        NavigationHelper.navigate(
            this, R.id.payAccountEditNameFragment, null, null, null, 14
        )
    }

    override fun clickChangeNotify() {
        NavigationHelper.navigate(
            this, R.id.payAccountEditNotifyFragment, null, null, null, 14
        )
    }

    /**
     * Takes a snapshot of the current filtered list and selection at click time.
     */
    override fun clickNetwork() {
        NavigationHelper.navigate(
            this, R.id.networkPayDialog, NetworkPayDialogData(networks.value, network.value), null, null, 12
        )
    }

    override fun clickPrivacyPolicy() {
        WebData(
            "https://payapp.example/privacy-policy", null, false, false, false
        ).also {
            webEvent.emitIn(viewModelScope, it)
        }
    }

    override fun clickThermsOfUse() {
        WebData(
            "https://payapp.example/terms-and-conditions", null, false, false, false
        ).also {
            webEvent.emitIn(viewModelScope, it)
        }
    }

    /**
     * When no network is selected or it has no tokens, this throws UserFacingException with error_data, so the
     * dialog never opens with an empty list.
     */
    override fun clickToken() {
        // selected may be null when the merchant has no token.
        NavigationHelper.navigate(
            this,
            R.id.tokenPayDialog,
            TokenPayDialogData(
                tokens = network.value?.tokens
                    ?.takeIf { it.isNotEmpty() }
                    ?: throw UserFacingException(R.string.error_data),
                selected = token.value,
            ),
            null,
            null,
            12
        )
    }

    /**
     * Uploads the icon for the merchant's network code, then republishes the returned entity
     * through emitPayMerchant so company and the flows derived from it refresh. A null bitmap
     * fails at the !! inside the block.
     */
    override fun updateImage(bitmap: Bitmap?) {
        loadBlocking {
            val merchant = company.requireValue()
            val entity = payRepository.updateCompanyIcon(merchant.network.code, bitmap!!)
            payManager.emitPayMerchant(merchant.wallet, entity, merchant.network, merchant.token)
        }
    }

    override fun selectNetwork(item: PayNetworksEntity) {
        loadBlocking {
            settingsNetworkUpdate(this, item)
        }
    }

    override fun selectToken(item: PayTokenEntity) {
        loadBlocking {
            // MerchantTokenUpdate is constructed with this view model and the token, then invoked
            // as a function.
            MerchantTokenUpdate(this, item)()
        }
    }
}
