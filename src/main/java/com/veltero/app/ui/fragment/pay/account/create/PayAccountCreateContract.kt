/*
 * Defines what the pay account creation screen and its view model share: the form values and
 * whether creation is allowed, as flows, plus the click and selection handlers. The fragment
 * launches the intents from intentEvent and passes picked images, networks and tokens back through
 * the update and select methods.
 */
package com.veltero.app.ui.fragment.pay.account.create

import android.content.Intent
import android.graphics.Bitmap
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountCreateContract {

    interface ViewModel : AbstractViewModel {

        /**
         * This is mutable so the view can write the typed name straight into it. The view model's
         * createEnabled reads it.
         */
        val companyName: MutableStateFlow<String>

        val icon: StateFlow<Bitmap?>

        val networks: StateFlow<List<PayNetworksEntity>>

        val network: StateFlow<PayNetworksEntity?>

        val token: StateFlow<PayTokenEntity?>

        val createEnabled: StateFlow<Boolean>

        val intentEvent: SharedFlow<Intent>

        fun clickBack()

        fun clickChangeIcon()

        fun clickNetwork()

        fun clickToken()

        fun clickCreate()

        fun selectNetwork(item: PayNetworksEntity)

        fun selectToken(item: PayTokenEntity)

        fun updateImage(bitmap: Bitmap?)

    }
}
