/*
 * Holds the state of the wallet-naming step. It reads its arguments into data and derives two
 * things from them: the index text, and whether the index may change. It also keeps an editable
 * name, which starts as "Wallet", and an icon picked at random. Taps open the emoji dialog or the
 * index picker, and their results come back through setIcon and changeIndex. Opening the wallet is
 * run by OpenWalletAction, which receives this view model, inside loadBlocking.
 */
package com.veltero.app.ui.fragment.wallet.create.almostDone

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.EMOJIS
import com.walletconnect.MainDatabaseViewModel
import com.walletconnect.NavigateToSelectIndexWallet
import com.walletconnect.OpenWalletAction
import com.walletconnect.SeedIdResolver
import com.walletconnect.WalletCreator
import com.walletconnect.navigateTo
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AlmostDoneViewModel(
    val preferences: AppPreferences,
    val addSeedUseCase: SeedIdResolver,
    val addWalletUseCase: WalletCreator,
    val cacheUseCase: CacheUseCase,
    private val clearWalletsUseCase: MainDatabaseViewModel
) : BaseViewModel(), AlmostDoneContract.ViewModel {
    override val data = arguments.stateInIo(viewModelScope, AlmostDone::class)
    override val walletName = MutableStateFlow("Wallet")
    /**
     * With no arguments or no index this shows "0"; an index of 3 shows "3".
     */
    override val walletIndex = data.map { it?.index?.toString() ?: "0" }.stateInWith(viewModelScope, "0")
    /**
     * The picked emoji code point becomes a String through Character.toChars, so code points above
     * the basic plane become a surrogate pair.
     */
    override val walletIcon = MutableStateFlow(String(Character.toChars(EMOJIS.emojis.random())))
    /**
     * Only a createImport of true enables the index. Eager sharing makes the value available
     * before any collector subscribes.
     */
    override val indexEnabled = data.map { it?.createImport == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickChangeIndex() {
        launchCatching { NavigateToSelectIndexWallet(this) }
    }

    override fun clickOpenWallet() {
        loadBlocking { OpenWalletAction(this) }
    }

    override fun clickBack() = navigateBack()

    override fun setIcon(value: String) {
        this.walletIcon.value = value
    }

    override fun clickIcon() {
        navigateTo(R.id.selectEmojiDialog)
    }

    override fun changeIndex(value: Int) {
        walletIndex.value = value.toString()
    }
}
