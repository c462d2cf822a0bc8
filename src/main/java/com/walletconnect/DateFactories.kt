package com.walletconnect

import com.veltero.app.ui.dialogs.date.DateDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object DateFactories {
    /** Builds a new DateDialogViewModel on every call. */
    @JvmField
    val DATE_DIALOG: Provider<Any> = Provider { DateDialogViewModel() }
}
