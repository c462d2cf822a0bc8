package com.walletconnect

import com.veltero.app.ui.dialogs.locale.LocaleDialogViewModel
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object VerificationFactories {
    /** Builds a new VerificationViewModel on every call. */
    @JvmField
    val VERIFICATION: Provider<Any> = Provider { VerificationViewModel() }

    /** Builds a new LocaleDialogViewModel on every call. */
    @JvmField
    val LOCALE_DIALOG: Provider<Any> = Provider { LocaleDialogViewModel() }
}
