/*
 * Bottom sheet with the dialog_slippage layout, opened by SlippageViewModel.clickInfo. It adds
 * nothing beyond its layout and view model.
 */
package com.veltero.app.ui.fragment.slippage.info

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment

class SlippageInfoDialog : BaseBottomSheetFragment() {
    lateinit var viewModel: SlippageInfoDialogContract.ViewModel

    override val layoutId: Int get() = R.layout.dialog_slippage

    override fun provideViewModel(): AbstractViewModel = viewModel
}
