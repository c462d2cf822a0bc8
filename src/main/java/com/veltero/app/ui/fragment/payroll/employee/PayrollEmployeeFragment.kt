/*
 * Employee payroll screen showing employer companies and a paged payment history in two adapters
 * that data binding passes to the layout. After the base setup it routes company and history
 * clicks to the view model. It submits each works list with submitList and each history page with
 * submitData. It also listens for the "network_result" fragment result to change the current
 * network.
 */
package com.veltero.app.ui.fragment.payroll.employee

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.EmployeeCompanyAdapter
import com.walletconnect.PayrollEmployeeHistoryAdapter
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class PayrollEmployeeFragment : BaseViewModelFragment() {

    companion object {
        const val defaultTab = 0
    }

    lateinit var viewModel: PayrollEmployeeContract.ViewModel
    lateinit var adapterCompanies: EmployeeCompanyAdapter
    lateinit var adapterHistory: PayrollEmployeeHistoryAdapter

    override val layoutId: Int
        get() = R.layout.fragment_payroll_employee

    // data-binding variable id to bound value
    override val bindingVariables: List<Pair<Int, Any>>
        get() = listOf(
            2 to adapterCompanies,
            4 to adapterHistory,
            3 to SpacingItemDecoration(0f, 2f)
        )

    val fragmentViewModel: PayrollEmployeeContract.ViewModel
        get() = viewModel

    override fun provideViewModel() = fragmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterCompanies.onClick = fragmentViewModel::clickSalaryReceive
        adapterHistory.setOnItemClick(fragmentViewModel::clickHistoryItem)
        observe(fragmentViewModel.works) { adapterCompanies.submitList(it) }
        // submitData needs a Lifecycle, and this passes the fragment's own lifecycle.
        observe(fragmentViewModel.history) { adapterHistory.submitData(lifecycle, it) }
        // The key has to match the one the network dialog sends its NetworkDialogResult under, or
        // the selection never reaches setCurrentNetwork.
        observeFragmentResult("network_result", NetworkDialogResult::class) {
            viewModel.setCurrentNetwork(it.network)
        }
    }
}
