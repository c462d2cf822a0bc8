package com.walletconnect

import com.veltero.app.ui.dialogs.update.available.UpdateDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object UpdateDialogFactories {
    /** Builds a new UpdateDialogViewModel on every call. */
    @JvmField
    val UPDATE_DIALOG: Provider<Any> = Provider { UpdateDialogViewModel() }
}
