/*
 * Shows per-target bridge details as a bottom-sheet list. Once the view exists, it observes the
 * viewModel's details and passes each emission to the adapter. The base class also gets that
 * adapter as an extra binding keyed by 2, and the layout and theme come from resources.
 */
package com.veltero.app.ui.dialogs.bridgeDetails

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BridgeDetailsAdapter
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class BridgeDetailsDialog : BaseBottomSheetFragment() {

    lateinit var adapter: BridgeDetailsAdapter

    /**
     * Both lateinit fields must be set before onViewCreated, getExtraBindings() or provideViewModel() run, or access throws.
     */
    lateinit var viewModel: BridgeDetailsDialogContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null value, such as when a target can't be resolved, clears the list instead of
        // leaving old rows shown.
        observe(viewModel.details) {
            adapter.submitList(it ?: emptyList())
        }
    }

    override fun getExtraBindings() = listOf(2 to adapter)

    override fun getLayoutId() = R.layout.dialog_bottom_bridge_details

    override fun provideViewModel(): AbstractViewModel = viewModel
}
