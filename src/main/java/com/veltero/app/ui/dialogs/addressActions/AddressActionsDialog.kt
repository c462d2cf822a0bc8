package com.veltero.app.ui.dialogs.addressActions

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.r90

/**
 * Bottom sheet with actions for one address.
 */
class AddressActionsDialog: r90() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Assign before t() is first read; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddressActionsDialogContract.ViewModel
    override fun t(): AbstractViewModel = viewModel
    override fun r(): Int = R.layout.dialog_bottom_address_actions
}
