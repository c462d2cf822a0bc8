package com.veltero.app.managers

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayMerchant

@Keep
sealed class PayMerchants {
    /** The merchant shown now: the loaded one, else the cached one while loading. */
    open val data: PayMerchant? get() = null

    val isLoading: Boolean get() = this is Loading

    /** The same merchant, as the settings and order screens name it. */
    val merchant: PayMerchant? get() = data

    @Keep object Empty: PayMerchants()
    @Keep object NotSupported: PayMerchants()
    /**
     * Loading holds the cached merchant, shown until the refreshed one arrives.
     */
    @Keep data class Loading(val cache: PayMerchant): PayMerchants() { override val data get() = cache }
    @Keep data class Data(override val data: PayMerchant): PayMerchants()
}
