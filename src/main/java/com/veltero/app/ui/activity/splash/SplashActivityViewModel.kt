/*
 * Decides where the app goes after the splash screen. Once the cache reports that loading is over,
 * it checks every stored seed phrase. It then clears wallets and preferences if a phrase fails, or
 * if the saved wallet's private key or the PIN is missing, and opens MainActivity on the welcome
 * or PIN-input screen. The exposed state is always LOADING, since the work runs as a side effect
 * of mapping the cache flow on the IO dispatcher.
 */
package com.veltero.app.ui.activity.splash

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.DatabaseHolder
import com.walletconnect.MainDatabaseViewModel
import com.walletconnect.WalletRepository2
import com.walletconnect.splitWords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.web3j.crypto.MnemonicUtils

class SplashActivityViewModel(
    private val preferences: AppPreferences,
    private val accountRepository: WalletRepository2,
    private val seedRepository: DatabaseHolder,
    private val clearWalletsUseCase: MainDatabaseViewModel,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), SplashActivityContract.ViewModel {

    /**
     * Eager sharing starts collection at once, so the checks run as soon as initLoading emits
     * false, even with no collector, and again on each later false emission.
     */
    override val state: StateFlow<InitState> = cacheUseCase.initLoading
        .map { initLoading ->
            if (!initLoading) {
                verifyBackedUpSeeds()
                checkStartDestination()
            }
            InitState.LOADING
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, InitState.LOADING)

    suspend fun checkStartDestination() {
        clearWalletsUseCase.cleanUp()

        val wallet = cacheUseCase.getWalletValue()
        val data  = wallet?.let {
            accountRepository.getPrivateKey(it.publicKey)
        }.also { data ->
            if (data == null) {
                preferences.clear()
                clearWalletsUseCase.clearAll()
            }
        }

        preferences.getPin().also {
            if (it == null) {
                preferences.clear()
                clearWalletsUseCase.clearAll()
            }
        }

        // Any missing piece leads to welcomeFragment; only a wallet with its key and a PIN leads
        // to PIN input, configured by the INPUT PinExtra.
        val startFragment = if (wallet == null || data == null || preferences.getPin() == null) {
            R.id.welcomeFragment
        } else {
            R.id.pinFragmentInput
        }

        nextActivity(
            activityClass = MainActivity::class,
            navigationId = R.navigation.main,
            startDestination = startFragment,
            arguments = PinExtra(PinType.INPUT),
            isFinishCurrent = true
        )
    }

    suspend fun verifyBackedUpSeeds() {
        val allWords = MnemonicUtils.getWords()
        // A stored phrase must consist of exactly 12 known mnemonic words, otherwise all wallets are cleared
        seedRepository.database.seedsDao.getAll().forEach {
            // Example: twelve known words rebuild the stored text exactly and pass; an unknown
            // word or a count other than twelve (which gives null) makes the comparison fail.
            val validSeeds = splitWords(it.seeds)
                .filter { seed -> allWords.contains(seed) }
                .takeIf { list -> list.size == 12 }
                ?.reduce { acc, s -> "$acc $s" }

            if (validSeeds != it.seeds) {
                preferences.clear()
                clearWalletsUseCase.clearAll()
                // Stops at the first failing phrase, since everything has already been cleared.
                return
            }
        }
    }
}
