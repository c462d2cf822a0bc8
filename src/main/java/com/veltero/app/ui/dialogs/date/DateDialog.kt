package com.veltero.app.ui.dialogs.date

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.r90
import com.walletconnect.observe

class DateDialog : r90() {

    /**
     * Must be assigned before t() or onViewCreated reads it. Otherwise lateinit access throws.
     */
    lateinit var viewModel: DateDialogContract.ViewModel

    override fun r(): Int = R.layout.dialog_bottom_date

    override fun t(): AbstractViewModel = viewModel

   override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
       super.onViewCreated(v, savedInstanceState)
       // The handler ignores the emitted date, so a null date also dismisses the dialog.
       observe(viewModel.doneEvent) { dismiss() }
   }
}
