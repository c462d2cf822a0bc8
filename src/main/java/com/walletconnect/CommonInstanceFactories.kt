package com.walletconnect

import com.veltero.app.ui.dialogs.string.StringDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object CommonInstanceFactories {
    /** Builds a new NetworkErrorManager on every call. */
    @JvmField
    val SHARED_STATE: Provider<Any> = Provider { NetworkErrorManager() }

    /** Builds a new StringDialogViewModel on every call. */
    @JvmField
    val STRING_DIALOG: Provider<Any> = Provider { StringDialogViewModel() }
}
