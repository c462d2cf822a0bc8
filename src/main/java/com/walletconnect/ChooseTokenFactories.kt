package com.walletconnect

import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialogViewModel
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object ChooseTokenFactories {
    /** Builds a new ChooseTokenDialogViewModel on every call. */
    @JvmField
    val CHOOSE_TOKEN_DIALOG: Provider<Any> = Provider { ChooseTokenDialogViewModel() }

    /** Builds a new TokenPayDialogViewModel on every call. */
    @JvmField
    val TOKEN_PAY_DIALOG: Provider<Any> = Provider { TokenPayDialogViewModel() }
}
