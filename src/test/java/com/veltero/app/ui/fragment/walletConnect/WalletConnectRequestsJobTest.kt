package com.veltero.app.ui.fragment.walletConnect

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialog
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * From the program's start: a paired dApp (the pairing's steps) asks for a personal_sign, confirmed on the signing sheet:
 * the signature recovers to the wallet; then for an eth_signTransaction, which the wallet refuses by itself, and at once
 * an eth_sendTransaction with neither data nor gas: one transaction sheet opens, confirmed there and with the PIN, the
 * node has the transfer, the dApp its hash, and no sheet is left open.
 */
@RunWith(WalletConnectTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class WalletConnectRequestsJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The dApp's call, made from another thread while the wallet answers on the main one; its answer once there. */
    private fun asking(call: () -> String): () -> JsonNode? {
        var answer: String? = null
        Thread { answer = call() }.start()
        return { answer?.let { jacksonObjectMapper().readTree(it) } }
    }

    @Test
    fun dappsSignatureAndTransactionAreConfirmedOnTheSheets() {
        val paired = pairFromTheSettings("5ef2".padStart(64, '0'), listOf("personal_sign", "eth_signTransaction", "eth_sendTransaction"))
        val (screen, dapp, address) = Triple(paired.screen, paired.dapp, paired.address)
        val chain = "eip155:${paired.chain}"

        val signed = asking { dapp.request(chain, "personal_sign", listOf("0x68656c6c6f", address)) }
        screen.awaitShown<WebSignMessageDialog>()
        screen.tap(R.id.confirmButton)
        awaitMain(app) { signed() != null }
        val signature = Numeric.hexStringToByteArray(signed()!!.path("result").asText())
        val key = Sign.signedPrefixedMessageToKey("hello".toByteArray(),
            Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(key))

        val node = StandInServers.start().evm()
        node.fund(address, BigInteger.TEN.pow(18))
        val receiver = "0x00000000000000000000000000000000000d4038"
        val before = node.balance(receiver)
        val transaction = mapOf("from" to address, "to" to receiver, "value" to "0x2386f26fc10000")
        val refused = answered(app) { dapp.request(chain, "eth_signTransaction", listOf(transaction)) }
        assertEquals("User rejected the request", refused.path("error").path("message").asText())
        val sent = asking { dapp.request(chain, "eth_sendTransaction", listOf(transaction)) }
        screen.awaitShown<SignTransactionDialog>()
        screen.await("the amount") { "0.01 ETH" in screen.texts() }
        screen.settle()
        assertEquals(1, screen.fragments().count { it is SignTransactionDialog })
        screen.tap(R.id.confirmButton)
        screen.awaitShown<PinConfirmDialog>()
        screen.pin("123456")
        awaitMain(app) { sent() != null }
        assertEquals(66, sent()!!.path("result").asText().length)
        assertEquals(before + BigInteger.TEN.pow(16), node.balance(receiver))
        screen.settle()
        assertEquals(emptyList<Fragment>(), screen.fragments().filter { it is SignTransactionDialog || it is PinConfirmDialog })
    }
}
