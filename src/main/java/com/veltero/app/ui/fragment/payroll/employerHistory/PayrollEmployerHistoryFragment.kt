/*
 * Shows the employer payment history list and wires the filter dialogs back into the view model.
 * The adapter receives row delegates and resubmits the list each time `history` emits. Each dialog
 * result key is routed to the matching filter setter. Both lateinit fields must be set before the
 * view is created, or access throws.
 */
package com.veltero.app.ui.fragment.payroll.employerHistory

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.EmployerItemDelegate
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.DiffItemAdapter
import com.walletconnect.ListItemType
import java.util.Date
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class PayrollEmployerHistoryFragment : BaseViewModelFragment() {
    lateinit var viewModel: PayrollEmployerHistoryContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel
    lateinit var adapter: DiffItemAdapter


    /**
     * The adapter is bound into the layout under variable id 2.
     */
    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(2 to adapter)
    }

    override val layoutId: Int
        get() = R.layout.fragment_payroll_employer_history

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The EmployerItemDelegate gets the view model so row clicks reach clickTransaction.
        adapter.setDelegates(listOf(ListItemType(2), EmployerItemDelegate(viewModel)))
        observe(viewModel.history) { adapter.submitList(it) }

        // Each key must match the one its dialog posts its result under; "filterEmployees" is the
        // same key clickEmployee puts into StringDialogExtra.
        observeFragmentResult("choose_token_result", BalanceTokenEntity::class) { viewModel.setFilterToken(it) }
        observeFragmentResult("date_result", Date::class) { viewModel.setFilterDate(it) }
        observeFragmentResult("pay_type_result", PayType::class) { viewModel.setFilterType(it) }
        observeFragmentResult("filterEmployees", String::class) { viewModel.setFilterEmployee(it) }
    }

}
