/*
 * Shows a pending transaction's speed-up details as a delegate-driven list and hands PIN approval
 * back to the view model. Both viewModel and adapter must be set before onViewCreated, which
 * installs the row delegates, streams details into the adapter and listens for the PIN dialog's
 * result.
 */
package com.veltero.app.ui.fragment.transaction.speedUp

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.anyItems.holders.transaction.BodyAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderBridgeAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderNameAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderSendAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.StatusAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionDetailHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionDetailsHolder
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.DiffItemAdapter
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class TransactionSpeedUpFragment : BaseViewModelFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_transaction_speed_up

    /**
     * Must be assigned before the view is created, because provideViewModel and the status and
     * body delegates read it.
     */
    lateinit var viewModel: TransactionSpeedUpContract.ViewModel

    override fun provideViewModel(): TransactionSpeedUpContract.ViewModel = viewModel

    lateinit var adapter: DiffItemAdapter

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(2 to adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setItems(listOf(SpacingItemDecoration(0.0f, 20.0f)))
        // The status and body delegates get the view model as their listener, so taps on those
        // rows reach it.
        adapter.setDelegates(
            listOf(
                HeaderSendAdapterDelegate(),
                TransactionDetailHolder(),
                HeaderBridgeAdapterDelegate(),
                TransactionDetailsHolder(),
                HeaderNameAdapterDelegate(),
                StatusAdapterDelegate(viewModel),
                BodyAdapterDelegate(viewModel)
            )
        )
        // Every new details list replaces the adapter's contents.
        observe(viewModel.details, adapter::submitList)
        // Only a true PIN result sends, so a cancelled or failed check leaves the transaction
        // untouched.
        observeFragmentResult("key_pin_confirm_result", PinConfirmResult::class) {
            if (it.result) {
                viewModel.confirm()
            }
        }
    }
}
