package com.veltero.app.ui.fragment.walletConnect

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J36 from the program's start: an EVM wallet unlocked with its PIN, Settings, WalletConnect, a new connection whose
 * scanned code is the dApp's pairing URI, the proposal sheet confirmed: the dApp gets the session with the wallet's account.
 */
@RunWith(WalletConnectTestRunner::class)
class WalletConnectPairJobTest {
    @Test
    fun dappIsPairedAndApprovedFromTheSettings() {
        val paired = pairFromTheSettings("5eef".padStart(64, '0'), listOf("personal_sign"))
        val accounts = paired.session.path("namespaces").path("eip155").path("accounts").map { it.asText() }
        assertEquals(listOf("eip155:${paired.chain}:${paired.address}"), accounts)
    }
}
