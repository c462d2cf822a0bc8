/*
 * Validates and saves edits to a wallet's user id and name, pushes a changed id to the back end,
 * renames the wallet locally and makes the reloaded wallet current.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.wallet.R
import kotlinx.coroutines.delay

class WalletSaver(private val viewModel: EditWalletViewModel) {
    suspend fun save() {
        val walletData = viewModel.walletData.requireValue()
        // A one-character id counts as no id, an id of exactly two characters is rejected, and
        // three or more characters are accepted.
        val walletUserId = viewModel.walletId.value.takeIf { it.length > 1 }
        if (walletUserId != null && walletUserId.length < 3) throw UserFacingException(R.string.error_wallet_id_min_2)
        val newWalletName = viewModel.walletName.value
        if (newWalletName.length < 2) throw UserFacingException(R.string.error_wallet_name_min_2)
        // The id is sent only when it changed; a cleared id is sent as an empty string.
        if (walletData.walletUserId != walletUserId) {
            // The back end's call adds the "@" itself.
            viewModel.walletRepository.setWalletId(walletData.publicKey, walletData.protocolType, walletUserId.orEmpty().removePrefix("@"))
        }
        viewModel.accountRepository.renameWallet(walletData, walletUserId, newWalletName)
        val wallet: WalletDataEntity? = viewModel.accountRepository.getAccount(walletData.id)
        if (wallet != null) viewModel.cacheUseCase.setCurrentWallet(wallet)
        // save returns only once backEnabled becomes true, checking it every 100 ms.
        while (!viewModel.backEnabled.value) delay(100)
    }
}
