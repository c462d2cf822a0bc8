/*
 * Shows the delete-seed dialog with a list of the account ids tied to the phrase. The view model
 * and adapter are assigned from outside. The adapter and a spacing decoration go to the layout
 * binding, and every list published in accounts is submitted to the adapter.
 */
package com.veltero.app.ui.dialogs.deleteSeed

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.StringDiffCallback
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.BaseBindingDialogFragment
import com.walletconnect.observe

class DeleteSeedDialog : BaseBindingDialogFragment() {

    /**
     * Read by provideViewModel and onViewCreated, so it must be set before either runs.
     */
    lateinit var viewModel: DeleteSeedDialogContract.ViewModel

    /**
     * Must be assigned before getBindingVariables() or onViewCreated reads it.
     */
    lateinit var adapter: StringDiffCallback

    override fun getLayoutId(): Int = R.layout.dialog_delete_seed

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        // Keys 2 and 3 pair with the adapter and a SpacingItemDecoration instance.
        return listOf(2 to adapter, 3 to SpacingItemDecoration(0.0f, 5.0f))
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The first list is empty; the phrase's addresses follow once they are read.
        observe(viewModel.accounts) { adapter.submitList(it) }
    }
}
