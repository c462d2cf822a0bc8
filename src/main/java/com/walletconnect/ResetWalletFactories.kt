package com.walletconnect

import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogViewModel
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object ResetWalletFactories {
    /** Builds a new ResetWalletViewModel on every call. */
    @JvmField
    val RESET_WALLET: Provider<Any> = Provider { ResetWalletViewModel() }

    /** Builds a new UpdateDownloadedDialogViewModel on every call. */
    @JvmField
    val UPDATE_DOWNLOADED_DIALOG: Provider<Any> = Provider { UpdateDownloadedDialogViewModel() }
}
