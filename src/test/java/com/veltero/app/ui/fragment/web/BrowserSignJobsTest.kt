package com.veltero.app.ui.fragment.web

import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmDialog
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
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric

/**
 * J40 from the program's start: on the Browser tab's page, a dApp asks for a personal signature (signing sheet,
 * confirm: the page gets a signature of the wallet) and sends a transaction (confirm sheet priced on the node, PIN:
 * the node holds it, the wallet's history a WEB row, the page its hash).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class BrowserSignJobsTest {
    @Test
    fun pageGetsThePersonalSignatureOfTheWallet() {
        val (screen, webView, address) = openBrowser(87)
        webView.ask("""{"id":8,"name":"signPersonalMessage","object":{"data":"0x68656c6c6f"}}""")
        screen.awaitShown<WebSignMessageDialog>()
        screen.tap(R.id.confirmButton)
        val signature = Numeric.hexStringToByteArray(screen.answer(webView, "sendResponse\\(8, \"(0x[0-9a-f]{130})\"\\)"))
        val key = Sign.signedPrefixedMessageToKey("hello".toByteArray(),
            Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(key))
    }

    @Test
    fun pageTransactionIsConfirmedWithThePinAndSent() {
        val node = StandInServers.start().evm()
        val (screen, webView, address) = openBrowser(88) { node.fund(it, BigInteger.TEN.pow(18)) }
        val receiver = "0x00000000000000000000000000000000000b4040"
        val before = node.balance(receiver)
        webView.ask("""{"id":9,"name":"signTransaction","object":{"from":"$address","to":"$receiver","data":"0x","value":"0x2386f26fc10000"}}""")
        val sheet = screen.awaitShown<WebTransactionConfirmDialog>()
        screen.await("the gas from the node") { sheet.viewModel.data.value != null }
        screen.tap(R.id.confirmButton)
        screen.awaitShown<PinConfirmDialog>()
        screen.pin(WalletProgram.PIN)
        val hash = screen.answer(webView, "sendResponse\\(9, \"(0x[0-9a-f]{64})\"\\)")
        assertEquals(before + BigInteger.TEN.pow(16), node.balance(receiver))
        assertEquals(receiver, Web3j.build(HttpService(node.url())).ethGetTransactionByHash(hash).send().transaction.get().to)
        assertEquals(TransactionType.WEB, screen.stored { transactionDao.getTransaction(hash) }!!.typeTransaction)
    }
}
