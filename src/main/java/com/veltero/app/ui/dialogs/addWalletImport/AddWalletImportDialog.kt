/*
 * Bottom sheet of wallet import options. It is themed in onCreate and hands the base fragment its
 * injected view model and the add-wallet-import layout.
 */
package com.veltero.app.ui.dialogs.addWalletImport

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment

class AddWalletImportDialog: BaseBottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created, which is the only point where a DialogFragment style
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Assign before provideViewModel() is called; an unset lateinit throws when read.
     */
    lateinit var viewModel: AddWalletImportDialogContract.ViewModel
    override fun provideViewModel(): AbstractViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.dialog_bottom_add_wallet_import
}
