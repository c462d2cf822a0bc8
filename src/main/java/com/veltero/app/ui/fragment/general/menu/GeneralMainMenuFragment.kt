/*
 * Shows the services menu. The fragment binds the adapter to the layout and registers item
 * delegates that pass clicks to the view model. It then hands every menu emission to submitList
 * and sends the network dialog's result to selectNetwork. The owner must assign viewModel and
 * adapter before the view is created, because provideViewModel, getBindingVariables and
 * onViewCreated read them.
 */
package com.veltero.app.ui.fragment.general.menu

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.wallet.R
import com.walletconnect.ItemHolder
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.DiffItemAdapter
import com.walletconnect.ItemDiffAdapter
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class GeneralMainMenuFragment : BaseViewModelFragment() {

    /**
     * Must be assigned before the view is created; provideViewModel() and the binding list read it.
     */
    lateinit var viewModel: GeneralMainMenuContract.ViewModel

    /**
     * Read by getBindingVariables() and onViewCreated, so it must be set before either runs.
     */
    lateinit var adapter: DiffItemAdapter

    override fun provideViewModel(): GeneralMainMenuContract.ViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_general_serices_main

    // binding variable id paired with the adapter
    override fun getBindingVariables(): List<Pair<Int, Any>> =
        listOf(2 to adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setItems(
            listOf(
                SpacingItemDecoration(5f, 0f, 5f, 0f)
            )
        )
        // Every delegate is given the view model as its listener. The cast on the first delegate
        // cannot fail, because the contract's ViewModel extends PayrollEmployeeWorkListeners.
        adapter.setDelegates(
            listOf<ItemHolder>(
                ItemDiffAdapter(provideViewModel() as PayrollEmployeeWorkListeners),
                ItemDiffAdapter(provideViewModel(), 0),
                ItemDiffAdapter(provideViewModel(), null),
                ItemDiffAdapter(provideViewModel(), null as Any?),
                ItemDiffAdapter(provideViewModel())
            )
        )
        // Each new menu list replaces the adapter's contents, so the initial empty list shows
        // nothing until the sources emit.
        observe(provideViewModel().menu) { adapter.submitList(it) }
        // The chosen network is read under the "network_result" key and passed to selectNetwork,
        // which writes it to the cache. Only selectedNetwork changes as a result, never the menu.
        observeFragmentResult("network_result", NetworkDialogResult::class) { result ->
            provideViewModel().selectNetwork(result.network)
        }
    }
}
