/*
 * Backs the wallet list. wallets mirrors the account table through the DAO flow, and selected
 * combines it with the cached current wallet, matching by id. Selecting writes the current wallet
 * into the cache and navigates back in the success callback. Reordering passes the pairs to
 * updateWallets without blocking. Creating a wallet generates a fresh BIP-39 mnemonic and sends it
 * with the protocol type to the almost-done screen.
 */
package com.veltero.app.ui.fragment.wallet.list

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.WalletRepository2
import com.walletconnect.updateWallets
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import org.web3j.crypto.MnemonicUtils
import java.security.SecureRandom

class WalletsViewModel(
    val accountRepository: WalletRepository2,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), WalletsContract.ViewModel {

    private val walletFlow = cacheUseCase.walletFlow

    /**
     * Starts eagerly with an empty list, so observers see no wallets until the first database read
     * arrives.
     */
    override  val wallets: StateFlow<List<WalletDataEntity>> =
        accountRepository.database.accountDao.getAll()
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Re-evaluates whenever either flow emits. It yields null if no wallet is cached or the cached
     * id is missing from the list, for example after that wallet is deleted.
     */
    override val selected: StateFlow<WalletDataEntity?> =
        combine(wallets, walletFlow) { wallets, currentWallet ->
            wallets.find { it.id == currentWallet?.id }
        }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun changeOrder( orders: List<Pair<Long, Long>>) {
        loadNotBlocking { updateWallets(orders) }
    }


    override fun clickAddWallet() {
        NavigationHelper.navigate(this, R.id.action_walletsFragment_to_addWalletDialog, null, null, null, 14)
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickEdiName(wallet: WalletDataEntity) {
        NavigationHelper.navigate(this, R.id.action_walletsFragment_to_editWalletFragment, wallet.id, null, null, 12)
    }

    // Создание кошелька
    override fun createWallet(type: ProtocolType) {
        //create bip39
        val random = SecureRandom()
        // 16 bytes give 128 bits of entropy. BIP-39 adds a 4-bit checksum, and 132 bits in 11-bit
        // groups make a 12-word mnemonic.
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        val mnemonic = MnemonicUtils.generateMnemonic(bytes)
        NavigationHelper.navigate(
            this,
            R.id.almostDoneFragment,
            AlmostDone(mnemonic, type = type),
            null,
            null,
            12
        )
    }

    // Выбор кошелька
    override fun selectWallet(wallet: WalletDataEntity) {
        // Navigation back sits in onSuccess, so the list stays open when the cache write does not
        // succeed.
        loadNotBlocking{ cacheUseCase.setCurrentWallet(wallet) }.onSuccess {
            NavigationHelper.navigateBack(3, this, null, null)
        }
    }

}
