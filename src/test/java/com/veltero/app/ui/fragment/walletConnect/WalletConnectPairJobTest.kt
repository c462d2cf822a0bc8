package com.veltero.app.ui.fragment.walletConnect

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.veltero.app.storeWalletWithPin
import com.veltero.app.ui.dialogs.wallet.WalletDialog
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.WalletAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import com.veltero.app.jobs.Screen.Companion.touch

/**
 * From the program's start: an EVM wallet unlocked with its PIN, Settings, WalletConnect, a new connection whose
 * scanned code is the dApp's pairing URI, the proposal sheet confirmed: the dApp gets the session with the wallet's account.
 * A second dApp's proposal: the wallet picker lists the two wallets, the current one marked, and the one picked is
 * the one the dApp gets (and is marked when the picker opens again); that dApp's personal_sign recovers to the picked one.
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
        // the two rows show the wallets' names (both "Wallet"): the current wallet's row is marked, the other wallet's is picked
        val marked = { (list()!!.adapter as WalletAdapter).items.map { it.publicKey }.filterIndexed { i, _ -> list()!!.getChildAt(i).isActivated } }
        assertEquals(listOf(listOf("Wallet"), listOf("Wallet")), screen.rows(R.id.recyclerView))
        assertEquals(listOf(paired.address), marked())
        list()!!.getChildAt((list()!!.adapter as WalletAdapter).items.indexOfFirst { it.publicKey == other }).touch()
        awaitMain(app) { screen.view<TextView>(R.id.walletAddress).text.toString() == other }
        screen.tap(R.id.walletSelector)
        awaitMain(app) { list()?.childCount == 2 && marked() == listOf(other) }
        list()!!.getChildAt((list()!!.adapter as WalletAdapter).items.indexOfFirst { it.publicKey == other }).touch()
        screen.tap(R.id.confirmButton)
        val session = answered(app) { second.awaitSession() }
        assertEquals(listOf("eip155:${paired.chain}:$other"), session.path("namespaces").path("eip155").path("accounts").map { it.asText() })

        // the second dApp's personal_sign is signed with its session's wallet, not the current one
        var signed: String? = null
        Thread { signed = second.request("eip155:${paired.chain}", "personal_sign", listOf("0x68656c6c6f", other)) }.start()
        screen.awaitShown<WebSignMessageDialog>()
        screen.tap(R.id.confirmButton)
        awaitMain(app) { signed != null }
        val signature = Numeric.hexStringToByteArray(jacksonObjectMapper().readTree(signed).path("result").asText())
        val key = Sign.signedPrefixedMessageToKey("hello".toByteArray(), Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        assertEquals(other.lowercase(), "0x" + Keys.getAddress(key))
    }
}
