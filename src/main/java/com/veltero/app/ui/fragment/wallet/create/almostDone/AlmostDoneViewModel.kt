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
import com.walletconnect.navigate
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AlmostDoneViewModel(
    private val preferences: AppPreferences,
    private val addSeedUseCase: SeedIdResolver,
    private val addWalletUseCase: WalletCreator,
    private val cacheUseCase: CacheUseCase,
    private val clearWalletsUseCase: MainDatabaseViewModel
) : BaseViewModel(), AlmostDoneContract.ViewModel {
    /**
     * Navigation arguments read as AlmostDone on the IO dispatcher.
     */
    override val data = arguments.stateInIo(viewModelScope, AlmostDone::class)
    override val walletName = MutableStateFlow("Wallet")
    /**
     * A missing index shows as "0", and "0" is also shown until the arguments arrive.
     */
    override val walletIndex = data.map { it.index?.toString() ?: "0" }.stateInWith(viewModelScope, "0")
    /**
     * A random emoji code point turned into text; code points above U+FFFF become two chars.
     */
    override val walletIcon = MutableStateFlow(String(Character.toChars(EMOJIS.emojis.random())))
    /**
     * Eager so the value is ready before anything collects it; index changes are allowed only when
     * createImport is set.
     */
    override val indexEnabled = data.map { it.createImport }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickChangeIndex() {
        launchOnIo(NavigateToSelectIndexWallet(this, null))
    }

    override fun clickOpenWallet() {
        loadBlocking(OpenWalletAction(this, null))
    }

    override fun clickBack() = navigateBack()

    override fun setIcon(value: String) {
        this.walletIcon.value = value
    }

    override fun clickIcon() {
        navigate(action = R.id.selectEmojiDialog)
    }

    override fun changeIndex(value: Int) {
        walletIndex.value = value.toString()
    }
}
