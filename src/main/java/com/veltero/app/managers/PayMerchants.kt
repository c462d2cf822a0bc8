package com.veltero.app.managers

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayMerchant

@Keep
sealed class PayMerchants {
    @Keep object Empty: PayMerchants()
    @Keep object NotSupported: PayMerchants()
    /**
     * Loading holds the cached merchant, shown until the refreshed one arrives.
     */
    @Keep data class Loading(val cache: PayMerchant): PayMerchants()
    @Keep data class Data(val data: PayMerchant): PayMerchants()
}
