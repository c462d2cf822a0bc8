/*
 * Hosts the employer bonus screen: percent clicks from the adapter go to the view model, and the
 * view model's percent list is fed back into the adapter. The adapter and a spacing decoration
 * reach the layout through data-binding variables. Both lateinit properties must be set before
 * onViewCreated or getBindingVariables runs.
 */
package com.veltero.app.ui.fragment.payroll.employerBonus

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.EmployeeAdapter
import com.walletconnect.observe
import com.walletconnect.SpacingItemDecoration

class PayrollEmployerBonusFragment : BaseViewModelFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setItemClickListener { percent: Int ->
            viewModel.selectPercent(percent)
        }

        // A null list is shown as an empty one.
        observe(viewModel.percents) { adapter.submitList(it.orEmpty()) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer_bonus

    override fun provideViewModel(): AbstractViewModel {
        return viewModel
    }

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        // Data-binding variable ids: 2 = adapter, 3 = item decoration
        return listOf(
            2 to adapter,
            3 to SpacingItemDecoration(
                top = 8f)
        )
    }
    lateinit var viewModel: PayrollEmployerBonusContract.ViewModel
    lateinit var adapter: EmployeeAdapter
}
