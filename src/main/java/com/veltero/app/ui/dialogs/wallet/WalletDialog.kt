/*
 * Shows a bottom sheet of wallets: each value of the view model's data flow gives the adapter its
 * selected entry and its list, and a tap on an item is sent back as the dialog's result under a
 * fixed key. Both viewModel and adapter are lateinit, so they must be set before the view is
 * created.
 */
package com.veltero.app.ui.dialogs.wallet

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.WalletAdapter
import com.walletconnect.observe

class WalletDialog : BaseBottomSheetFragment() {
    override val layoutId = R.layout.dialog_bottom_wallet
    lateinit var viewModel: WalletDialogContract.ViewModel
    override fun provideViewModel(): AbstractViewModel = viewModel
    // Binding variable id 2 receives the adapter
    override val extraBindings: List<Pair<Int, Any>> get() = listOf(2 to adapter)
    lateinit var adapter: WalletAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.data) { dialogData ->
            adapter.setSelectedItem(dialogData?.selected)
            adapter.submitList(dialogData?.wallets ?: emptyList())
        }

        // The tapped wallet is the result.
        adapter.setSelectListener { item -> sendResult(item as WalletDataEntity, "key_wallet_dialog_result") }
    }
}
