/*
 * Saves a new icon name for the wallet being edited by updating its row through the wallet DAO.
 * When no wallet data is loaded, it throws a user-facing account error instead.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.wallet.R

class WalletIconUpdater(private val viewModel: EditWalletViewModel, private val iconName: String) {

  suspend fun update() {
    val walletId = viewModel.walletData.value?.id ?: throw UserFacingException(StringResource(R.string.error_account))
    viewModel.accountRepository.database.walletDao.updateIcon(walletId, iconName)
  }
}
