package com.walletconnect

import com.veltero.app.ui.dialogs.payType.PayTypeDialogViewModel
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialogViewModel
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object GasFactories {
    /** Builds a new ChangeErcGasViewModel on every call. */
    @JvmField
    val CHANGE_ERC_GAS: Provider<Any> = Provider { ChangeErcGasViewModel() }

    /** Builds a new PayTypeDialogViewModel on every call. */
    @JvmField
    val PAY_TYPE_DIALOG: Provider<Any> = Provider { PayTypeDialogViewModel() }

    /** Builds a new TokenBridgeDialogViewModel on every call. */
    @JvmField
    val TOKEN_BRIDGE_DIALOG: Provider<Any> = Provider { TokenBridgeDialogViewModel() }
}
