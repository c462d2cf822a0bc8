package com.walletconnect

import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object TransactionMenuFactories {
    /** Builds a new TransactionBepMenuDialogViewModel on every call. */
    @JvmField
    val TRANSACTION_BEP_MENU: Provider<Any> = Provider { TransactionBepMenuDialogViewModel() }
}
