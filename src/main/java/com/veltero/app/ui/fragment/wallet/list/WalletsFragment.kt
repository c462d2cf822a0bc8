/*
 * Shows the wallet list and connects its adapter to the view model. Row taps, edit actions and
 * drag reorders go in as calls, while the wallets and selected flows come back to refill the list
 * and mark the current row. A wallet type picked in the type dialog comes back as a fragment
 * result and starts wallet creation. Both lateinit properties must be assigned before the view is
 * created.
 */
package com.veltero.app.ui.fragment.wallet.list

import android.os.Bundle
import android.view.View
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.SelectionHandler
import com.walletconnect.WalletListAdapter
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class WalletsFragment : BaseViewModelFragment() {

    lateinit var viewModel: WalletsContract.ViewModel
    lateinit var adapterWallets: WalletListAdapter

    override fun provideViewModel(): WalletsContract.ViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallets
    }

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        // 2 is the binding variable id of the adapter
        return listOf(Pair(2, adapterWallets))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a row makes that wallet the current one; the row's edit action opens its editing.
        adapterWallets.setSelectListener { viewModel.selectWallet(it as WalletDataEntity) }
        adapterWallets.onSelected3 = SelectionHandler(this, 1)
        adapterWallets.onReorder = {reorderList ->
            viewModel.changeOrder(reorderList)
        }
        // Every emission replaces the adapter's items. The flow applies distinctUntilChanged
        // upstream, so a repeated equal list does not reach here.
        observe(viewModel.wallets){ adapterWallets.setItems(it) }
        observe(viewModel.selected, ::selectPosition)
        // Only the protocol is read from the dialog result; the view model generates the mnemonic
        // itself.
        observeFragmentResult("key_wallet_type_dialog_result", WalletTypeDialogResult::class){
            viewModel.createWallet(it.protocol)
        }
    }

    /** Marks the current wallet in the shown list. */
    private fun selectPosition(wallet: WalletDataEntity?) {
        adapterWallets.setSelectedItem(wallet)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
