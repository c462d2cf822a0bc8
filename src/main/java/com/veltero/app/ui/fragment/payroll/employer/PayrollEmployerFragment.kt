package com.veltero.app.ui.fragment.payroll.employer

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.wallet.R
import com.walletconnect.dt4
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.ib6
import com.walletconnect.ld6
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class PayrollEmployerFragment: BaseViewModelFragment() {

    lateinit var viewModel: PayrollEmployerContract.ViewModel

    lateinit var adapter: ib6

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapter,
            3 to dt4(R.color.grayLine, 60, null),
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer

    override fun provideViewModel(): PayrollEmployerContract.ViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.j {
            viewModel.selectedBalanceItem(it)
        }

        observe(viewModel.showBalance, ld6(adapter, 0))
        observe(viewModel.balances, ld6(adapter, 1))

        // Two result keys lead to the same selection. One delivers a whole network entity and the
        // other only its id.
        observeFragmentResult("key_payroll_select_network", BalanceNetworkEntity::class) {
            viewModel.setSelectedNetwork(it.id)
        }

        observeFragmentResult("employer_network_result", String::class) { networkId ->
            requireView().post { viewModel.setSelectedNetwork(networkId) }
        }
    }

    /**
     * Reloads on every return to this screen, so balances are refreshed after coming back from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.update()
    }
}
