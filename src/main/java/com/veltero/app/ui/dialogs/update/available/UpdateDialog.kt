/*
 * Shows the update-available dialog. It observes the view model's data, and it closes when the
 * view model signals an update click.
 */
package com.veltero.app.ui.dialogs.update.available

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBindingDialogFragment
import com.walletconnect.observe

class UpdateDialog : BaseBindingDialogFragment() {

    lateinit var viewModel: UpdateDialogContract.ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The block ignores each value, so nothing in this fragment reads the data.
        observe(viewModel.data) {}
        observe(viewModel.updateEvent) {
            // An update click only dismisses the dialog here; close goes through the view model's
            // navigateBack instead.
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_update

    override fun provideViewModel(): AbstractViewModel = viewModel
}
