package com.veltero.app.ui.dialogs.addWallet

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.r90

/**
 * Bottom sheet dialog offering the ways to add a wallet.
 */
class AddWalletDialog: r90() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Assign before t() is first called, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddWalletDialogContract.ViewModel
    override fun t(): AbstractViewModel = viewModel
    override fun r(): Int = R.layout.dialog_bottom_add_wallet
}
