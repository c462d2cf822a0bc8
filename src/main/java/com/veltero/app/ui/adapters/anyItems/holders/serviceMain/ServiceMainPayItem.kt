/*
 * Immutable wrapper whose only content is a single PayMerchant.
 */
package com.veltero.app.ui.adapters.anyItems.holders.serviceMain

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayMerchant

@Keep
data class ServiceMainPayItem(
    val merchant: PayMerchant
)
