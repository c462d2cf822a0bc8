/*
 * Shows the employer payroll screen. It binds the view model and the balance adapter to the
 * layout, sends adapter taps and network-picker results to the view model, feeds the visibility
 * flag and the balance list into the adapter, and refreshes on each resume.
 */
package com.veltero.app.ui.fragment.payroll.employer

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.wallet.R
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.walletconnect.BalanceAdapter
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.ColorItem
import com.walletconnect.PayrollEmployerAdapterCollector
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class PayrollEmployerFragment: BaseViewModelFragment() {

    /**
     * Neither lateinit field is assigned in this class, and reading either one before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PayrollEmployerContract.ViewModel

    lateinit var adapter: BalanceAdapter

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapter,
            3 to ColorItem(R.color.grayLine, 60),
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer

    override fun provideViewModel(): PayrollEmployerContract.ViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tapped item is cast to PayrollEmployerBalanceItem, so any other item type in the
        // adapter would throw.
        adapter.onClick = OnSelected {
            viewModel.selectedBalanceItem(it as PayrollEmployerBalanceItem)
        }

        observe(viewModel.showBalance, PayrollEmployerAdapterCollector(adapter, 0))
        observe(viewModel.balances, PayrollEmployerAdapterCollector(adapter, 1))

        observeFragmentResult("key_payroll_select_network", BalanceNetworkEntity::class) {
            viewModel.setSelectedNetwork(it.id)
        }

        // This result is posted to the view's message queue, so the network switch runs after the
        // callback returns instead of inside it.
        observeFragmentResult("employer_network_result", String::class) { networkId ->
            requireView().post { viewModel.setSelectedNetwork(networkId) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the screens this one opens.
        viewModel.update()
    }
}
