/*
 * Shows the employer's employees in a list. The adapter is bound into the layout and fed by
 * collecting the view model's employees flow. Row taps go to the view model, which navigates to
 * that employee.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeesList

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.EmployeesListAdapter
import com.walletconnect.observe

class PayrollEmployerEmployeesListFragment : BaseViewModelFragment() {
    /**
     * Exposes the adapter to the layout as binding variable 2. Reading it before the adapter is
     * assigned throws, because the field is lateinit.
     */
    override val bindingVariables: List<Pair<Int, Any>>
        get() = listOf(
            2 to adapter
        )

    lateinit var adapter: EmployeesListAdapter

    lateinit var viewModel: PayrollEmployerEmployeesListContract.ViewModel

    override fun provideViewModel(): AbstractViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payroll_employer_employees_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap handler is set after super.onViewCreated, once the base fragment has set up the
        // view.
        adapter.setOnItemClick {
            viewModel.selectEmployee(it)
        }
        observe(viewModel.employees) { adapter.submitList(it) }
    }
}
