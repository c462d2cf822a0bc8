/*
 * Bottom sheet offering ways to add a wallet. It applies the bottom sheet theme when created, and
 * the base fragment gets its injected view model through provideViewModel() and its layout through
 * getLayoutId().
 */
package com.veltero.app.ui.dialogs.addWallet

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment

class AddWalletDialog: BaseBottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set here because a DialogFragment only applies it to a dialog that has not
        // yet been built.
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Assign before provideViewModel() is first called, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddWalletDialogContract.ViewModel
    override fun provideViewModel(): AbstractViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.dialog_bottom_add_wallet
}
