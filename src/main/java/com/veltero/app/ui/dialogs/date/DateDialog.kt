/*
 * Shows the date bottom sheet and hands its view model to the base class. Each date that the view
 * model emits on doneEvent is passed back as a result under the "date_result" key.
 */
package com.veltero.app.ui.dialogs.date

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class DateDialog : BaseBottomSheetFragment() {

    /**
     * Must be assigned before provideViewModel() or onViewCreated reads it. Otherwise lateinit access throws.
     */
    lateinit var viewModel: DateDialogContract.ViewModel

    override fun getLayoutId(): Int = R.layout.dialog_bottom_date

    override fun provideViewModel(): AbstractViewModel = viewModel

   override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
       super.onViewCreated(v, savedInstanceState)
       // The value sent can be null when no day was set.
       observe(viewModel.doneEvent) { sendResult(it, "date_result") }
   }
}
