package com.veltero.app.ui.fragment.walletConnect

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.storeWalletWithPin
import com.veltero.app.ui.dialogs.wallet.WalletDialog
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.WalletAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J36 from the program's start: an EVM wallet unlocked with its PIN, Settings, WalletConnect, a new connection whose
 * scanned code is the dApp's pairing URI, the proposal sheet confirmed: the dApp gets the session with the wallet's account.
 * A second dApp's proposal: the wallet picker lists the two wallets, and the one picked is the one the dApp gets.
 */
@RunWith(WalletConnectTestRunner::class)
class WalletConnectPairJobTest {
    @Test
    fun dappIsPairedAndApprovedFromTheSettings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        StandInServers.start()
        val other = storeWalletWithPin("5ef0".padStart(64, '0')).publicKey
        val paired = pairFromTheSettings("5eef".padStart(64, '0'), listOf("personal_sign"))
        val accounts = paired.session.path("namespaces").path("eip155").path("accounts").map { it.asText() }
        assertEquals(listOf("eip155:${paired.chain}:${paired.address}"), accounts)

        val screen = paired.screen
        val second = proposeFromTheScanner(screen, paired.chain, listOf("personal_sign"))
        screen.tap(R.id.walletSelector)
        val list = { screen.fragments().filterIsInstance<WalletDialog>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        awaitMain(app) { list()?.childCount == 2 }
        // the two rows show the wallets' names (both "Wallet"): the other wallet's is picked
        list()!!.getChildAt((list()!!.adapter as WalletAdapter).items.indexOfFirst { it.publicKey == other }).performClick()
        awaitMain(app) { screen.view<TextView>(R.id.walletAddress).text.toString() == other }
        screen.tap(R.id.confirmButton)
        val session = answered(app) { second.awaitSession() }
        assertEquals(listOf("eip155:${paired.chain}:$other"), session.path("namespaces").path("eip155").path("accounts").map { it.asText() })
    }
}
