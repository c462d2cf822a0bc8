package com.veltero.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.protocols.ProtocolType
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The program's start through the real application and component: the splash decides the first screen. */
@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun freshInstallStartsAtTheWelcomeScreen() {
        val screen = ProgramStart.launch()
        assertEquals("WelcomeFragment", ProgramStart.shownFragment(screen)?.javaClass?.simpleName)
    }

    @Test
    fun storedWalletAndPinStartAtThePinScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // stored as the app stores them, through a component of its own over the same files
        val component = VelteroAppComponent(RoomModule(), NetworkModule(), DatabaseModule(), ConfigModule(), app)
        runBlocking {
            // a wallet imported from a private key, as the import screen stores it, and made current
            val wallet = (component.walletImporterProvider.get() as WalletCreator)
                .importWalletByPrivateKey("5eed".padStart(64, '0'), "Wallet", "", ProtocolType.ERC20)
            (component.dataManagerProvider.get() as CacheUseCase).setCurrentWallet(wallet)
            // the splash waits for the wallet's balances, which the app caches while it runs
            (component.tokenManagerProvider.get() as WalletBalanceViewModel).run { update(); observeState().first() }
        }
        val preferences = AppPreferences(app)
        preferences.writeString(app.getString(R.string.preferences_pin), SecurePreferenceHasher(preferences).run { "123456".hashWithSalt() })

        val screen = ProgramStart.launch()
        assertEquals("PinFragment", ProgramStart.shownFragment(screen)?.javaClass?.simpleName)
    }
}
