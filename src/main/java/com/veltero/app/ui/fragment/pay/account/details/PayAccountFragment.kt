/*
 * Shows the pay account details as a list. The adapter is bound into the layout, and its items and
 * delegates are set once the view exists. Every emission of the view model's rows is then
 * resubmitted to it.
 */
package com.veltero.app.ui.fragment.pay.account.details

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.DiffItemAdapter
import com.walletconnect.GroupedItemDecoration
import com.walletconnect.ListItemType
import com.walletconnect.ItemDiffAdapter
import com.walletconnect.observe

class PayAccountFragment : BaseViewModelFragment() {

    /**
     * Must be assigned before the base fragment calls provideViewModel or onViewCreated runs,
     * since reading an unset lateinit throws.
     */
    lateinit var viewModel: PayAccountContract.ViewModel

    /**
     * Also read by getBindingVariables, so it has to be assigned before the layout binding asks
     * for its variables.
     */
    lateinit var adapter: DiffItemAdapter


    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_pay_account

    // 2 is the binding variable id the adapter is bound to
    override fun getBindingVariables() = listOf(
        2 to adapter
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setItems(listOf(GroupedItemDecoration(1)))

        adapter.setDelegates(
            listOf(
                ItemDiffAdapter(viewModel, 0),
                ListItemType(2),
                ItemDiffAdapter(viewModel),
                ListItemType(0)
            )
        )

        // Nulls are dropped here, so the adapter only ever receives non-null rows.
        observe(viewModel.data) { data ->
            adapter.submitList(data.filterNotNull())
        }
    }

}
