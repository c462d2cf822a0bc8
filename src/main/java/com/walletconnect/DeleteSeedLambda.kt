/*
 * Deletes a seed along with its wallets and their transactions. If the current wallet belonged to
 * that seed, it then makes the first remaining wallet current and clears the start network. All
 * reads and writes go through the repositories held by the dialog's view model.
 */
package com.walletconnect

import com.veltero.app.room.entities.WalletDaoEntity
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialogViewModel
import com.veltero.wallet.R

class DeleteSeedLambda(private val viewModel: DeleteSeedDialogViewModel) {

    suspend operator fun invoke() {
        val currentWallet = viewModel.wallet.value
        val seedId: Long = viewModel.seedTimestamp.requireValue()
        // Public keys are read before anything is deleted, because both the transaction cleanup
        // and the current-wallet check below need them.
        val publicKeys = viewModel.accountRepository.database.accountDao.getAccountsBySeeds(seedId).map { it.publicKey }
        viewModel.accountRepository.database.walletDao.deleteAllBySeed(seedId)
        viewModel.seedRepository.database.seedsDao.remove(seedId)
        viewModel.accountRepository.database.transactionDao.clear(publicKeys)
        // The deleted seed held the current wallet: switch to the first remaining one.
        if (publicKeys.contains(currentWallet?.publicKey)) {
            // Fails with a user-facing error if no wallet is left after the deletion.
            val newCurrentWallet: WalletDaoEntity = viewModel.accountRepository.database.walletDao.first()
                ?: throw UserFacingException(StringResource(R.string.error_wallet))
            val newWalletData = viewModel.accountRepository.getAccount(newCurrentWallet.id)
                ?: throw UserFacingException(StringResource(R.string.error_wallet))
            viewModel.cacheUseCase.setCurrentWallet(newWalletData)
            viewModel.cacheUseCase.setStartNetworkId(null)
        }
    }
}
