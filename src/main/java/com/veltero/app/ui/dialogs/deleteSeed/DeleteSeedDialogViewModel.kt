/*
 * Backs the delete-seed dialog. The seed timestamp from the arguments is the key for loading the
 * account ids of the wallets tied to that phrase, and those ids fill the dialog's list. The
 * current wallet comes from the cache use case. Delete runs DeleteSeedLambda with this view model.
 * On success it navigates back to generalFragment, and close simply navigates back.
 */
package com.veltero.app.ui.dialogs.deleteSeed

import androidx.lifecycle.viewModelScope
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.DatabaseHolder
import com.walletconnect.DeleteSeedLambda
import com.walletconnect.WalletRepository2
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import com.walletconnect.TransactionSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class DeleteSeedDialogViewModel(
    val accountRepository: WalletRepository2,
    val seedRepository: DatabaseHolder,
    val transactionRepository: TransactionSaver,
    val cacheUseCase: CacheUseCase
) : BaseViewModel(), DeleteSeedDialogContract.ViewModel {

    /**
     * Passed to getWalletsBySeeds as the phrase key. A null value yields an empty list instead of
     * a query.
     */
    val seedTimestamp = arguments.stateInIo(viewModelScope, Long::class)

    /**
     * Starts collecting only when first observed, and stays null until the cache emits.
     */
    override val wallet: StateFlow<WalletDataEntity?> = cacheUseCase.walletFlow
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Eager with an empty list until the phrase's addresses are read. Upstream work runs on
     * Dispatchers.IO.
     */
    override val accounts: SharedFlow<List<String>> = seedTimestamp
        .map { id -> id?.let { accountRepository.database.walletDao.getWalletsBySeeds(it).map { wallet -> wallet.accountId } } ?: listOf() }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun clickClose() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickDelete() {
        deleteSeed()
    }

    /**
     * The lambda gets this whole view model, and navigation runs only when loadBlocking reports
     * success.
     */
    private fun deleteSeed() {
        // Back to the main screen once the phrase and its wallets are removed.
        loadBlocking { DeleteSeedLambda(this)() }
            .onSuccess { NavigationHelper.navigateBack(2, this, com.veltero.wallet.R.id.generalFragment, null) }
    }
}
