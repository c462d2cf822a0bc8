/*
 * Shows a connection proposal as a cancelable bottom sheet and relays the view model's result
 * events to the caller under "event_result_dialog_proposal". A wallet picked in a separate wallet
 * dialog comes back here and is handed to the view model. The viewModel field is lateinit, so it
 * must be assigned before onViewCreated runs, because both observers read it there.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.proposal

import android.os.Bundle
import android.view.View
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class ProposalDialog : BaseBottomSheetFragment() {

    init { isCancelable = true }
    lateinit var viewModel: ProposalDialogContract.ViewModel
    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.dialog_bottom_wallet_connect_proposal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.resultEvent) { sendResult(it, "event_result_dialog_proposal") }
        // The wallet dialog opened by clickSelectWallet answers under this key, and its entity
        // replaces the view model's selection.
        observeFragmentResult("key_wallet_dialog_result", WalletDataEntity::class) { walletDataEntity ->
            viewModel.selectWallet(walletDataEntity)
        }
    }
}
