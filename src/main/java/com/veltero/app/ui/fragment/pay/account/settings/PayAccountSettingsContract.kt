/*
 * Declares what the merchant account settings screen exposes: the current merchant with its
 * selected network and token, the networks to choose from, and a stream of intents for the view to
 * launch. It also declares click handlers that open editors, dialogs and web pages, and the
 * callbacks that apply a picked image, token or network.
 */
package com.veltero.app.ui.fragment.pay.account.settings

import android.content.Intent
import android.graphics.Bitmap
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountSettingsContract {
    interface ViewModel : AbstractViewModel {
        val company: StateFlow<PayMerchant?>
        val network: StateFlow<PayNetworksEntity?>
        val networks: StateFlow<List<PayNetworksEntity>>
        val token: StateFlow<PayTokenEntity?>
        val intentEvent: SharedFlow<Intent>

        fun clickBack()
        fun clickToken()
        fun clickNetwork()
        fun clickChangeNotify()
        fun clickChangeName()
        fun clickChangeIcon()
        fun clickChangeBackupWallet()

        fun clickPrivacyPolicy()
        fun clickThermsOfUse()

        fun updateImage(bitmap: Bitmap?)
        fun selectToken(item: PayTokenEntity)
        fun selectNetwork(item: PayNetworksEntity)
    }
}
