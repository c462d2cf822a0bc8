/*
 * Sets up a bottom sheet with the bottom-sheet dialog theme and the order-info layout, and hands
 * its injected view model to the base fragment.
 */
package com.veltero.app.ui.dialogs.payCreateOrderInfo

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment

class PayCreateOrderInfoDialog : BaseBottomSheetFragment() {

    /**
     * Assigned from outside before the view model is requested; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: PayCreateOrderInfoDialogContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_bottom_pay_create_order_info

    override fun provideViewModel(): AbstractViewModel =
        viewModel
}
