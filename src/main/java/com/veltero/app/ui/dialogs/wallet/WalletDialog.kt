package com.veltero.app.ui.dialogs.wallet

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.WalletAdapter
import javax.inject.Inject
import com.walletconnect.observe

/**
 * Bottom sheet that shows the injected adapter and observes the view model's dialog data.
 */
class WalletDialog : BaseBottomSheetFragment() {
    override val layoutId = R.layout.dialog_bottom_wallet
    @Inject override lateinit var viewModel: WalletDialogContract.ViewModel
    // Binding variable id 2 receives the adapter
    override val extraBindings get() = listOf(2 to adapter)
    /**
     * Read by extraBindings; since it is lateinit, that getter throws if it runs before injection.
     */
    @Inject lateinit var adapter: WalletAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.data) { dialogData ->
        }

        adapter.setOnItemClickListener { item -> }
    }
}
