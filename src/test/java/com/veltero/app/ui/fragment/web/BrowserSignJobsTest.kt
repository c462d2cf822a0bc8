package com.veltero.app.ui.fragment.web

import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmDialog
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.postResult
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric

/**
 * From the program's start: on the Browser tab's page, a dApp asks for a personal and a typed-data signature
 * (signing sheet, confirm: the page gets signatures of the wallet), switches to a chain of the wallet, and sends a
 * transaction (confirm sheet with its amount and recipient, priced on the node, PIN: the node holds it, the wallet's history a WEB row, the page its hash).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class BrowserSignJobsTest {
    private fun signature(hex: String) = Numeric.hexStringToByteArray(hex).let { Sign.SignatureData(it[64], it.copyOfRange(0, 32), it.copyOfRange(32, 64)) }

    @Test
    fun pageGetsTheWalletsSignaturesAndSwitchesChain() {
        val (screen, webView, address) = openBrowser(87)
        webView.ask("""{"id":8,"name":"signPersonalMessage","object":{"data":"0x68656c6c6f"}}""")
        screen.awaitShown<WebSignMessageDialog>()
        screen.tap(R.id.confirmButton)
        val personal = signature(screen.answer(webView, "sendResponse\\(8, \"(0x[0-9a-f]{130})\"\\)"))
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(Sign.signedPrefixedMessageToKey("hello".toByteArray(), personal)))

        // typed data (EIP-712): the sheet signs the structure that the page gives as raw JSON
        val typed = """{"types":{"EIP712Domain":[{"name":"name","type":"string"}],"Mail":[{"name":"contents","type":"string"}]},"primaryType":"Mail","domain":{"name":"Shop"},"message":{"contents":"hello"}}"""
        webView.ask(JSONObject(mapOf("id" to 10, "name" to "signTypedMessage", "object" to mapOf("data" to Numeric.toHexString(typed.toByteArray()), "raw" to typed))).toString())
        screen.awaitShown<WebSignMessageDialog>()
        screen.tap(R.id.confirmButton)
        val structured = signature(screen.answer(webView, "sendResponse\\(10, \"(0x[0-9a-f]{130})\"\\)"))
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(Sign.signedMessageHashToKey(StructuredDataEncoder(typed).hashStructuredData(), structured)))

        // a chain of the wallet's networks: the page's provider is set to its node and the request answered
        webView.ask("""{"id":11,"name":"switchEthereumChain","object":{"chainId":"0x1"}}""")
        screen.answer(webView, "sendResponse\\(11, \\[\\]\\)")
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.startsWith("window.ethereum.setConfig2(\"${address.lowercase()}\", 1, \"http"))
    }

    /** A page's ecRecover of a personal signature of a 5-byte message names its signer. */
    @Test
    fun pageRecoversTheSignerOfAPersonalMessage() {
        val (screen, webView, _) = openBrowser(89)
        val key = ECKeyPair.create(BigInteger.valueOf(0xec))
        val signed = Sign.signPrefixedMessage("hello".toByteArray(), key)
        webView.ask(JSONObject(mapOf("id" to 12, "name" to "ecRecover", "object" to mapOf("signature" to Numeric.toHexString(signed.r + signed.s + signed.v), "message" to "0x68656c6c6f", "network" to "ethereum"))).toString())
        assertEquals("0x" + Keys.getAddress(key), screen.answer(webView, "sendResponse\\(12, \"(0x[0-9a-f]{40})\"\\)"))
    }

    @Test
    fun pageTransactionIsConfirmedWithThePinAndSent() {
        val node = StandInServers.start().evm()
        val (screen, webView, address) = openBrowser(88) { node.fund(it, BigInteger.TEN.pow(18)) }
        val receiver = "0x00000000000000000000000000000000000b4040"
        val before = node.balance(receiver)
        // the page's network as the network sheet hands it (the tab may open before it has read the wallet's networks)
        val ethereum = runBlocking(Dispatchers.IO) { ProgramProtocols(screen.activity.application).cache().getBalanceNetworks(address).first { it.chainId == 1L } }
        screen.fragments().filterIsInstance<WebPageFragment>().first().postResult("network_result", NetworkDialogResult(ethereum))
        screen.await("the page's network") { webView.network?.chainId == 1L }
        webView.ask("""{"id":9,"name":"signTransaction","object":{"from":"$address","to":"$receiver","data":"0x","value":"0x2386f26fc10000"}}""")
        val sheet = screen.awaitShown<WebTransactionConfirmDialog>()
        screen.await("the gas from the node") { sheet.viewModel.data.value != null }
        // the sheet's wallet row stands apart from its Close button
        Screen.apart(screen.view(R.id.includedLayout), screen.view(R.id.iconImage))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf(screen.activity.getString(R.string.cancel), "0.01 ETH", receiver)))
        screen.tap(R.id.confirmButton)
        screen.awaitShown<PinConfirmDialog>()
        screen.pin(WalletProgram.PIN)
        val hash = screen.answer(webView, "sendResponse\\(9, \"(0x[0-9a-f]{64})\"\\)")
        assertEquals(before + BigInteger.TEN.pow(16), node.balance(receiver))
        assertEquals(receiver, Web3j.build(HttpService(node.url())).ethGetTransactionByHash(hash).send().transaction.get().to)
        assertEquals(TransactionType.WEB, screen.stored { transactionDao.getTransaction(hash) }!!.typeTransaction)
        // the wallet's History names its row
        screen.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.walletMainFragment
        screen.awaitShown<WalletMainFragment>()
        screen.view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        screen.await("the web row") { "Web transaction" in screen.texts() }
    }
}
