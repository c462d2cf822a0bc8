package com.walletconnect

import com.veltero.app.ui.dialogs.qr.QrViewModel
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object QrFactories {
    /** Builds a new QrViewModel on every call. */
    @JvmField
    val QR: Provider<Any> = Provider { QrViewModel() }

    /** Builds a new TransactionErcMenuDialogViewModel on every call. */
    @JvmField
    val TRANSACTION_ERC_MENU: Provider<Any> = Provider { TransactionErcMenuDialogViewModel() }
}
