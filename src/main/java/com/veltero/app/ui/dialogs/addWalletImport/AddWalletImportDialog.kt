package com.veltero.app.ui.dialogs.addWalletImport

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.r90

/**
 * Same setup as AddWalletDialog, with the import layout and its own view model.
 */
class AddWalletImportDialog: r90() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Assign before t() is called; an unset lateinit throws when read.
     */
    lateinit var viewModel: AddWalletImportDialogContract.ViewModel
    override fun t(): AbstractViewModel = viewModel
    override fun r(): Int = R.layout.dialog_bottom_add_wallet_import
}
