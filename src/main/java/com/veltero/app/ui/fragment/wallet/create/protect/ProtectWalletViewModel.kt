/*
 * Handles the protection screen's two actions: export loads the current wallet's seed and opens
 * the recovery phrase screen with it, and next moves on to the general screen.
 */
package com.veltero.app.ui.fragment.wallet.create.protect

import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.NavigationHelper
import com.veltero.app.usecases.cache.holders.WalletCacheHolder
import com.walletconnect.navigateTo

class ProtectWalletViewModel(private val cacheUseCase: CacheUseCase) :
    BaseViewModel(),
    ProtectWalletContract.ViewModel {

    override fun clickExportSeedPhrase() {
        launchCatching {
            // The phrase of the wallet just made (the current one) goes to the recovery phrase screen.
            val seedId = cacheUseCase.getCurrentWallet()?.seedId ?: return@launchCatching
            // The use case must also be a WalletCacheHolder, because the seed is read by id from
            // its account database's seeds DAO.
            val seed = (cacheUseCase as WalletCacheHolder).accountRepository.database.seedsDao.getSeed(seedId)
            navigateTo(R.id.recoveryPhraseFragment, seed)
        }
    }

    override fun clickNext() {
        NavigationHelper.navigate(this, R.id.generalFragment, null, null, R.id.main_nav_graph, 6)
    }
}
