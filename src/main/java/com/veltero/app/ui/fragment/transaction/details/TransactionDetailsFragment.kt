/*
 * Shows one transaction's details as a list. The fragment binds a DiffItemAdapter into its layout,
 * registers the row delegates that render each item type, and then keeps the adapter in step with
 * the view model's details flow. Both viewModel and adapter are lateinit and must be assigned
 * before onViewCreated runs, because it reads both, and provideViewModel simply returns viewModel.
 * The order is fixed: delegates are set before the observer starts, so the first submitted list
 * can already be rendered.
 */
package com.veltero.app.ui.fragment.transaction.details

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.anyItems.holders.transaction.BodyAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderBridgeAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderNameAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderSendAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerAdapter
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionDetailHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionDetailsHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionFooterHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.StatusAdapterDelegate
import com.veltero.wallet.R
import com.walletconnect.ItemHolder
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.TransactionGasItemType
import com.walletconnect.DiffItemAdapter
import com.walletconnect.observe

class TransactionDetailsFragment : BaseViewModelFragment() {

    lateinit var viewModel: TransactionDetailsContract.ViewModel

    lateinit var adapter: DiffItemAdapter

    override fun provideViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_transaction_details

    override fun getBindingVariables(): List<Pair<Int, Any>> = listOf(
            2 to adapter
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the list with a single spacing item, so the adapter has content before the details
        // flow emits anything.
        adapter.setItems(listOf(SpacingItemDecoration(0.0f, 20.0f)))
        // Three of these delegates take the view model as their listener, so taps on status, body
        // and employer rows call back into the view model instead of the fragment.
        adapter.setDelegates(listOf<ItemHolder>(
                TransactionDetailsHolder(),

                HeaderNameAdapterDelegate(),
                HeaderSendAdapterDelegate(),
                HeaderBridgeAdapterDelegate(),

                TransactionDetailHolder(),
                StatusAdapterDelegate(provideViewModel()),
                BodyAdapterDelegate(provideViewModel()),
                TransactionBodyEmployerAdapter(provideViewModel()),

                TransactionGasItemType(1),
                TransactionGasItemType(2),
                TransactionGasItemType(0),
                TransactionFooterHolder()
        ))

        // A null value means the transaction is not loaded yet, so the current items are kept
        // rather than cleared.
        observe(provideViewModel().details) { it?.let(adapter::submitList) }
    }
}
