package com.walletconnect

import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsViewModel
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object BepGasFactories {
    /** Builds a new ChangeBepGasViewModel on every call. */
    @JvmField
    val CHANGE_BEP_GAS: Provider<Any> = Provider { ChangeBepGasViewModel() }

    /** Builds a new PayOrderDetailsViewModel on every call. */
    @JvmField
    val PAY_ORDER_DETAILS: Provider<Any> = Provider { PayOrderDetailsViewModel() }
}
