package com.walletconnect

import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialogViewModel
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object NetworkBridgeFactories {
    /** Builds a new NetworkBridgeDialogViewModel on every call. */
    @JvmField
    val NETWORK_BRIDGE_DIALOG: Provider<Any> = Provider { NetworkBridgeDialogViewModel() }

    /** Builds a new ApproveLimitViewModel on every call. */
    @JvmField
    val APPROVE_LIMIT: Provider<Any> = Provider { ApproveLimitViewModel() }
}
