package com.walletconnect

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateViewModel
import com.veltero.app.ui.fragment.sendLink.SendLinkViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object SendLinkFactories {
    /** Builds a new SendLinkViewModel on every call. */
    @JvmField
    val SEND_LINK: Provider<Any> = Provider { SendLinkViewModel() }

    /** Builds a new DialogFilterDateViewModel on every call. */
    @JvmField
    val FILTER_DATE_DIALOG: Provider<Any> = Provider { DialogFilterDateViewModel() }
}
