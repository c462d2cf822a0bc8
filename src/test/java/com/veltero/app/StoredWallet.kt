package com.veltero.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.ConfigModule
import com.walletconnect.DatabaseModule
import com.walletconnect.NetworkModule
import com.walletconnect.RoomModule
import com.walletconnect.SecurePreferenceHasher
import com.walletconnect.VelteroAppComponent
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.WalletCreator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Stores, before the program starts, what a user who made a wallet leaves behind, as the app stores it (through a
 * component of its own over the same files): an EVM wallet imported from [privateKey] as the current one, its
 * balances cached (the splash waits for them), and the PIN [pin]. Returns the wallet.
 */
fun storeWalletWithPin(privateKey: String = "5eed".padStart(64, '0'), pin: String = "123456"): WalletDataEntity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val component = VelteroAppComponent(RoomModule(), NetworkModule(), DatabaseModule(), ConfigModule(), app)
    val wallet = runBlocking {
        (component.walletImporterProvider.get() as WalletCreator)
            .importWalletByPrivateKey(privateKey, "Wallet", "", ProtocolType.ERC20)
            .also { (component.dataManagerProvider.get() as CacheUseCase).setCurrentWallet(it) }
            .also { (component.tokenManagerProvider.get() as WalletBalanceViewModel).run { update(); observeState().first() } }
    }
    val preferences = AppPreferences(app)
    preferences.writeString(app.getString(R.string.preferences_pin), SecurePreferenceHasher(preferences).run { pin.hashWithSalt() })
    return wallet
}
