package com.walletconnect

import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object BridgeBonusFactories {
    /** Builds a new BridgeBonusInfoDialogViewModel on every call. */
    @JvmField
    val BRIDGE_BONUS_INFO_DIALOG: Provider<Any> = Provider { BridgeBonusInfoDialogViewModel() }
}
