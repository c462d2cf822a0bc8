package com.walletconnect

import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object FindPrivateKeyFactories {
    /** Builds a new FindPrivateKeyDialogViewModel on every call. */
    @JvmField
    val FIND_PRIVATE_KEY_DIALOG: Provider<Any> = Provider { FindPrivateKeyDialogViewModel() }
}
