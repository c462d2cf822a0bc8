/*
 * Shows bridge bonus info as a bottom sheet styled with BottomSheetDialogTheme, inflating
 * dialog_bottom_bridge_bonus_info and handing the viewModel field to the base fragment. That field
 * must be assigned before provideViewModel runs, or access throws.
 */
package com.veltero.app.ui.dialogs.bridgeBonusInfo

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment

class BridgeBonusInfoDialog : BaseBottomSheetFragment() {

    lateinit var viewModel: BridgeBonusInfoDialogContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun getLayoutId() = R.layout.dialog_bottom_bridge_bonus_info

    override fun provideViewModel(): AbstractViewModel = viewModel
}
