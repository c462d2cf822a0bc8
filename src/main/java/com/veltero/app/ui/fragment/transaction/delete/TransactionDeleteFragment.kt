/*
 * Shows the details of cancelling a transaction in a list and asks for the PIN before confirming.
 * After the view is created, it installs the adapter's delegates, mirrors viewModel.details into
 * the adapter, and routes the PIN dialog's result to PinConfirmDeleteHandler. viewModel and
 * adapter are lateinit, so both must be assigned before onViewCreated runs, or reading them
 * throws.
 */
package com.veltero.app.ui.fragment.transaction.delete

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.anyItems.holders.transaction.BodyAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderNameAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.StatusAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionDetailsHolder
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.DiffItemAdapter
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class TransactionDeleteFragment : BaseViewModelFragment() {
    lateinit var viewModel: TransactionDeleteContract.ViewModel

    override fun provideViewModel(): TransactionDeleteContract.ViewModel = viewModel

    override val bindingVariables
        get() = listOf(2 to adapter)

    override val layoutId: Int
        get() = R.layout.fragment_transaction_delete_confirm

    lateinit var adapter: DiffItemAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list starts with a single spacing entry until the first details list is submitted.
        adapter.setItems(listOf(SpacingItemDecoration(0.0f, 20.0f)))
        // The status and body delegates get the view model so that taps on those rows reach its
        // listener methods.
        adapter.setDelegates(
            listOf(
                TransactionDetailsHolder(),
                HeaderNameAdapterDelegate(),
                StatusAdapterDelegate(viewModel),
                BodyAdapterDelegate(viewModel)
            )
        )

        observe(viewModel.details, adapter::submitList)

        // The key must match the one the PIN dialog posts its result under, or the result never
        // reaches the handler.
        observeFragmentResult("key_pin_confirm_result", PinConfirmResult::class, PinConfirmDeleteHandler(this))
    }

    companion object {
        const val defaultPosition = 0
    }
}
