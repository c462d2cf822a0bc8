/*
 * Bottom sheet of actions for a single address or hash. It is themed on creation, and the base
 * fragment reads its view model and layout through the two overrides.
 */
package com.veltero.app.ui.dialogs.addressActions

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment

class AddressActionsDialog: BaseBottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before the dialog is built, since a style set later does not reach it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Assign before provideViewModel() is first read; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddressActionsDialogContract.ViewModel
    override fun provideViewModel(): AbstractViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.dialog_bottom_address_actions
}
