/*
 * Shows a full-height bottom sheet of wallet types, with its view model and adapter injected.
 * After the base view setup, it observes the view model's data flow and its result event flow,
 * each through its own WalletTypeCollector built on this dialog. The adapter reaches the layout as
 * binding variable 2.
 */
package com.veltero.app.ui.dialogs.walletType

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.WalletTypeAdapter
import com.walletconnect.WalletTypeCollector
import com.veltero.app.ui.model.AbstractViewModel
import javax.inject.Inject
import com.walletconnect.observe

class WalletTypeDialog : BaseBottomSheetFragment() {
    override val layoutId = R.layout.dialog_bottom_wallet_type
    @Inject lateinit var viewModel: WalletTypeDialogContract.ViewModel
    override fun provideViewModel(): AbstractViewModel = viewModel
    // Binding variable id 2 receives the adapter
    override val extraBindings get() = listOf(2 to adapter)
    override fun isFullHeight() = true
    @Inject lateinit var adapter: WalletTypeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.data, WalletTypeCollector(this, 0))

        observe(viewModel.resultEvent, WalletTypeCollector(this, 1))
    }
}
