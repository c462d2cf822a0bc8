/*
 * Pay dialog arguments; selected defaults to null and goes to the adapter as it is.
 */
package com.veltero.app.ui.dialogs.networkPay

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayNetworksEntity

@Keep
data class NetworkPayDialogData(
    val networks: List<PayNetworksEntity>,
    val selected: PayNetworksEntity? = null,
)
