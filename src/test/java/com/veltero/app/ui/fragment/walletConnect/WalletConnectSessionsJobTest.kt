package com.veltero.app.ui.fragment.walletConnect

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsFragment
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the program's start: after a pairing (the pairing's steps) the session is listed on the WalletConnect screen, its
 * row opens the details (dApp, url, network) and Disconnect ends it: the dApp is told and the list empties.
 */
@RunWith(WalletConnectTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class WalletConnectSessionsJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun sessionIsListedDetailedAndDisconnected() {
        val paired = pairFromTheSettings("5ef1".padStart(64, '0'), listOf("personal_sign"))
        val screen = paired.screen
        screen.await("the session's row") { screen.shown() is WalletConnectFragment && screen.rows(R.id.recyclerView).any { "Test dApp" in it } }
        screen.tapRow(R.id.recyclerView, "Test dApp")
        screen.awaitShown<WalletConnectDetailsFragment>()
        assertTrue(screen.texts().containsAll(listOf("Test dApp", "https://dapp.example", paired.address, "Ethereum")))
        screen.tap(R.id.disconnectButton)
        val deleted = answered(app) { paired.dapp.awaitRequest("wc_sessionDelete") }
        assertEquals("wc_sessionDelete", deleted.path("method").asText())
        screen.awaitShown<WalletConnectFragment>()
        awaitMain(app) { screen.rows(R.id.recyclerView).isEmpty() }
    }
}
