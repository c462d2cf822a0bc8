package com.walletconnect

import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenViewModel
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogViewModel
import com.veltero.app.ui.fragment.web.list.WebPageListViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object FilterTokenFactories {
    /** Builds a new DialogFilterTokenViewModel on every call. */
    @JvmField
    val FILTER_TOKEN_DIALOG: Provider<Any> = Provider { DialogFilterTokenViewModel() }

    /** Builds a new WebPageListViewModel on every call. */
    @JvmField
    val WEB_PAGE_LIST: Provider<Any> = Provider { WebPageListViewModel() }

    /** Builds a new SlippageInfoDialogViewModel on every call. */
    @JvmField
    val SLIPPAGE_INFO_DIALOG: Provider<Any> = Provider { SlippageInfoDialogViewModel() }

    /** Builds a new AddWalletImportDialogViewModel on every call. */
    @JvmField
    val ADD_WALLET_IMPORT_DIALOG: Provider<Any> = Provider { AddWalletImportDialogViewModel() }
}
