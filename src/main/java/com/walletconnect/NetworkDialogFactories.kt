package com.walletconnect

import com.veltero.app.ui.dialogs.network.NetworkDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object NetworkDialogFactories {
    /** Builds a new NetworkDialogViewModel on every call. */
    @JvmField
    val NETWORK_DIALOG: Provider<Any> = Provider { NetworkDialogViewModel() }
}
