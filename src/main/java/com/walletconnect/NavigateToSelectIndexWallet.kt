/*
 * Opens the select-index-wallet dialog with the new wallet's mnemonic, type and typed index.
 */
package com.walletconnect

import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogData
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel
import com.veltero.wallet.R

suspend fun NavigateToSelectIndexWallet(vm: AlmostDoneViewModel) {
    val mnemonic = vm.data.requireValue().mnemonic!!
    val type = vm.data.requireValue().type
    // Non-numeric input falls back to zero, e.g. "abc" gives 0 while "3" gives 3.
    val index = vm.walletIndex.value.toIntOrNull() ?: 0
    NavigationHelper.navigate(
        viewModel = vm,
        actionId = R.id.selectIndexWalletDialog,
        args = SelectIndexWalletDialogData(mnemonic, type, index)
    )
}
