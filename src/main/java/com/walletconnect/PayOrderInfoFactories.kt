package com.walletconnect

import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object PayOrderInfoFactories {
    /** Builds a new PayCreateOrderInfoDialogViewModel on every call. */
    @JvmField
    val PAY_CREATE_ORDER_INFO_DIALOG: Provider<Any> = Provider { PayCreateOrderInfoDialogViewModel() }
}
