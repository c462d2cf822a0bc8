/*
 * Shows the BEP transaction menu as a bottom sheet and passes on each action its view model picks
 * as a fragment result. The view model must be assigned before the view exists, because
 * onViewCreated subscribes to its event stream.
 */
package com.veltero.app.ui.dialogs.transactionMenu.bep

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class TransactionBepMenuDialog : BaseBottomSheetFragment() {

    /**
     * Must be assigned before onViewCreated or provideViewModel runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TransactionBepMenuDialogContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom sheet theme before the dialog is built, so it takes effect when the
        // sheet is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.event) {
            // The event string is the result key, so the key alone tells the listener which action
            // was picked.
            sendResult(true, it)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_transaction_bep_menu

    override fun provideViewModel(): AbstractViewModel = viewModel
}
