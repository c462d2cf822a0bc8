/*
 * Creates a wallet from the edited entry's seed and stores it as an account. It then points the
 * wallet row at the new address and refreshes the cached current wallet if that is the one being
 * edited. Every step goes through the view model's repositories and use cases in sequence, and the
 * suspend invoke must be called from a coroutine.
 */
package com.walletconnect

import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.wallet.R

class CreateWalletAndSelect(
    val viewModel: EditWalletViewModel,
    val walletType: Int
) {
    suspend operator fun invoke()
    {
        val walletCrv = viewModel.walletData.requireValue()

        // Without a seed id the operation stops with a user-facing error before anything is
        // created or stored.
        val seedId = walletCrv.seedId ?: throw UserFacingException(StringResource(R.string.error_seeds))

        val seeds = viewModel.seedRepository.database.seedsDao.getSeed(seedId)
        val protocolType = walletCrv.protocolType

        val wallet = viewModel.createWalletUseCase.protocolManager.createWallet(seeds, protocolType, walletType)

        // A failed lookup leaves the account without a username
        val walletId = try {
            viewModel.walletRepository.getWalletIdByAddress(wallet.address)?.username
        }
        catch (e: Throwable) {
            null
        }

        viewModel.accountRepository.database.accountDao.insert(
            AccountDaoEntity(
                wallet.address,
                seedId,
                wallet.privateKey,
                wallet.type,
                walletUserId = walletId,
                walletIndex = walletType
            )
        )

        viewModel.walletId.value = walletId ?: ""

        // This runs after the account insert, so if the insert throws, the wallet row keeps its
        // old address.
        viewModel.accountRepository.database.walletDao.updateAddress(walletCrv.id, wallet.address)

        val cached = viewModel.cacheUseCase.getCurrentWallet()

        // The cache is only refreshed when the edited wallet is the current one
        if(cached?.id != walletCrv.id)
        {
            return@invoke
        }

        // The cache is set from the repository's account for this wallet id, which is read after
        // the insert and the address update above.
        viewModel.accountRepository.getAccount(walletCrv.id).let {
            viewModel.cacheUseCase.setCurrentWallet(it)
        }
    }
}
