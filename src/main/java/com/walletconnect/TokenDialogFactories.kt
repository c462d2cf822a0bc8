package com.walletconnect

import com.veltero.app.ui.dialogs.token.TokenDialogViewModel
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object TokenDialogFactories {
    /** Builds a new TokenDialogViewModel on every call. */
    @JvmField
    val TOKEN_DIALOG: Provider<Any> = Provider { TokenDialogViewModel() }

    /** Builds a new ChangeNonceViewModel on every call. */
    @JvmField
    val CHANGE_NONCE: Provider<Any> = Provider { ChangeNonceViewModel() }
}
