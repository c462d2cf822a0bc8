package com.walletconnect

import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel
import com.veltero.app.ui.dialogs.wallet.WalletDialogViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object FilterNetworkFactories {
    /** Builds a new DialogFilterNetworkViewModel on every call. */
    @JvmField
    val FILTER_NETWORK_DIALOG: Provider<Any> = Provider { DialogFilterNetworkViewModel() }

    /** Builds a new WalletDialogViewModel on every call. */
    @JvmField
    val WALLET_DIALOG: Provider<Any> = Provider { WalletDialogViewModel() }

    /** Builds a new SettingsAutoLockDialogViewModel on every call. */
    @JvmField
    val AUTO_LOCK_DIALOG: Provider<Any> = Provider { SettingsAutoLockDialogViewModel() }
}
