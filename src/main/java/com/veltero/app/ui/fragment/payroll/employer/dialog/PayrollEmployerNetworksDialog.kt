/*
 * A bottom sheet that lists networks from its view model and reports one outcome back under the
 * key employer_network_result. Both viewModel and adapter are lateinit and must be assigned before
 * the view is created, because the bindings, the observers and the click listener all read them.
 * Picking an item sends that network's id. A close event from the view model, or cancelling the
 * sheet, sends an empty string under the same key.
 */
package com.veltero.app.ui.fragment.payroll.employer.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.PayrollNetworksDiffCallback
import com.walletconnect.observe

class PayrollEmployerNetworksDialog : BaseBottomSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_payroll_emploeer_network

    lateinit var viewModel: PayrollEmployerNetworksDialogContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    @Suppress("SpellCheckingInspection")
    lateinit var adapter: PayrollNetworksDiffCallback

    /**
     * Passes the adapter to the layout as an extra binding under variable id 2.
     */
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(2 to adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.items) {
            adapter.submitList(it)
        }

        observe(viewModel.closeEvent) {
            sendResult("", "employer_network_result")
        }

        // The cast assumes every item in the adapter is a PayrollEmployerNetworksItem; any other
        // type throws.
        adapter.setOnItemClick { item ->
            sendResult((item as PayrollEmployerNetworksItem).network.id, "employer_network_result")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        sendResult("", "employer_network_result")
    }

}
