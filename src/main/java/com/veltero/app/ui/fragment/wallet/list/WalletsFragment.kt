package com.veltero.app.ui.fragment.wallet.list

import android.os.Bundle
import android.view.View
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.wallet.R
import com.walletconnect.h30
import com.walletconnect.q39
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class WalletsFragment : h30<WalletsContract.ViewModel>() {

    lateinit var viewModel: WalletsContract.ViewModel
    lateinit var adapterWallets: q39

    override fun k(): WalletsContract.ViewModel {
        return viewModel
    }

    override fun j(): Int {
        return R.layout.fragment_wallets
    }

    override fun i(): List<Pair<Int, Any>> {
        // 2 is the binding variable id of the adapter
        return listOf(Pair(2, adapterWallets))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a row makes that wallet the current one. The two-argument handler opens name
        // editing and ignores the selection flag.
        adapterWallets.j { viewModel.selectWallet(it) }
        adapterWallets.j = { wallet, isSelected ->
            viewModel.clickEdiName(wallet)
        }
        adapterWallets.k = {reorderList ->
            viewModel.changeOrder(reorderList)
        }
        // A new selection rewrites the shown list directly instead of waiting for the database
        // list to emit again.
        observe(viewModel.wallets){ adapterWallets.submitList(it) }
        observe(viewModel.selected, ::selectPosition)
        observeFragmentResult("key_wallet_type_dialog_result", WalletTypeDialogResult::class){
            viewModel.createWallet(it.protocol)
        }
    }

    /**
     * Builds a copy of the shown list with the given wallet flagged as selected and its name taken
     * from that wallet.
     */
    private fun selectPosition(wallet: WalletDataEntity?) {
        val newCurrentList = adapterWallets.currentList.toMutableList()
        newCurrentList.find { it.id != wallet?.id }?.let { item ->
            newCurrentList[newCurrentList.indexOf(item)] = item.copy(isSelected = false)
        }
        newCurrentList.find { it.id == wallet?.id }?.let {
            newCurrentList[newCurrentList.indexOf(it)] =
                it.copy(name = wallet?.name ?: "", isSelected = true)
        }

        // Once the list is committed, every row from position 0 is rebound, so selection marks
        // redraw even where the diff reports no change.
        adapterWallets.submitList(newCurrentList){
            adapterWallets.notifyItemRangeChanged(DEFAULT_POSITION,adapterWallets.itemCount,null)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
