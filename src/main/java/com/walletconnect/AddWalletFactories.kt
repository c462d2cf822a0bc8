package com.walletconnect

import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogViewModel
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogViewModel
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object AddWalletFactories {
    /** Builds a new AddWalletDialogViewModel on every call. */
    @JvmField
    val ADD_WALLET_DIALOG: Provider<Any> = Provider { AddWalletDialogViewModel() }

    /** Builds a new DialogFilterOperationViewModel on every call. */
    @JvmField
    val FILTER_OPERATION_DIALOG: Provider<Any> = Provider { DialogFilterOperationViewModel() }

    /** Builds a new WalletTypeDialogViewModel on every call. */
    @JvmField
    val WALLET_TYPE_DIALOG: Provider<Any> = Provider { WalletTypeDialogViewModel() }

    /** Builds a new SettingsNightModeDialogViewModel on every call. */
    @JvmField
    val NIGHT_MODE_DIALOG: Provider<Any> = Provider { SettingsNightModeDialogViewModel() }
}
