/*
 * Bottom-sheet dialog that shows dialog_find_private_key and passes each FindPrivateKeyDialogData
 * from the view model's confirmEvent back to its opener with sendResult, under the key
 * "find_private_key_event". The view model handles the clicks; this class only wires up that flow.
 */
package com.veltero.app.ui.dialogs.findPrivateKey

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class FindPrivateKeyDialog : BaseBottomSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_find_private_key

    /**
     * Must be assigned before onViewCreated or provideViewModel() runs, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FindPrivateKeyDialogContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it has to run in onCreate; 0
        // is the normal style.
        setStyle(0, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.confirmEvent) { sendResult(it, "find_private_key_event") }
    }

    override fun provideViewModel(): AbstractViewModel = viewModel
}
