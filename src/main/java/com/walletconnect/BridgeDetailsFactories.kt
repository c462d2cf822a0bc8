package com.walletconnect

import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object BridgeDetailsFactories {
    /** Builds a new BridgeDetailsDialogViewModel on every call. */
    @JvmField
    val BRIDGE_DETAILS_DIALOG: Provider<Any> = Provider { BridgeDetailsDialogViewModel() }
}
