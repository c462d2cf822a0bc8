/*
 * Shows the update-downloaded dialog with the bottom sheet theme. It dismisses itself when the
 * view model reports an update click.
 */
package com.veltero.app.ui.dialogs.update.downloaded

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBindingDialogFragment
import com.walletconnect.observe

class UpdateDownloadedDialog : BaseBindingDialogFragment() {

    lateinit var viewModel: UpdateDownloadedDialogContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the bottom sheet style even though this class extends the plain binding dialog
        // base.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.successEvent) {
            // This dismiss is the fragment's only response to the event; any further update
            // handling is not in this fragment.
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_update_downloaded

    override fun provideViewModel(): AbstractViewModel = viewModel
}
