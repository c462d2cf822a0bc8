/*
 * Shows one employee's details by binding a payout adapter and a history adapter into the layout,
 * then pushing each view model emission into the matching adapter once the view exists. The view
 * model and both adapters are not created here, so they must be set before the base class uses
 * them.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import androidx.paging.PagingData
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.PayrollEmployeeHistoryAdapter
import com.walletconnect.PayrollPayoutAdapter
import com.walletconnect.observe

class PayrollEmployerEmployeeDetailsFragment : BaseViewModelFragment() {

    /**
     * These must be assigned before the base class calls getBindingVariables() or provideViewModel(); reading a lateinit earlier
     * throws.
     */
    lateinit var adapter: PayrollPayoutAdapter
    lateinit var adapterSecond: PayrollEmployeeHistoryAdapter
    lateinit var viewModel: PayrollEmployerEmployeeDetailsContract.ViewModel

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer_employee_details

    override fun provideViewModel(): AbstractViewModel = viewModel

    // Binding variable ids paired with the adapters bound to them
    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapter,
            4 to adapterSecond
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new payouts list replaces the adapter's current list.
        observe(viewModel.payouts) { adapter.submitList(it) }

        // History elements of any other type are dropped, and the rest are wrapped in static
        // PagingData, so the paging adapter gets the whole list at once with no further loading;
        // each emission replaces the data shown before.
        observe(viewModel.history) { adapterSecond.submitData(lifecycle, PagingData.from(it.filterIsInstance<PayrollEmployeeHistoryItem>())) }
    }


}
