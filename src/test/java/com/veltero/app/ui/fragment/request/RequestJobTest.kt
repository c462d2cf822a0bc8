package com.veltero.app.ui.fragment.request

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.activity.capture.scan
import com.veltero.app.ui.dialogs.token.TokenDialog
import com.veltero.app.ui.fragment.receive.ReceiveFragment
import com.veltero.app.ui.fragment.sendLink.SendLinkFragment
import com.veltero.app.ui.fragment.token.add.addToken
import com.veltero.app.ui.fragment.transaction.send.SendFragment
import com.veltero.standin.NetworkCatalog
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment
import java.math.BigDecimal
import java.math.BigInteger
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the program's start: Receive's next step asks for a token and an amount, then shows the request's link and its QR. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class RequestJobTest {
    @Test
    fun aRequestOfAnAmountOfETHShowsTheLinkAndItsQr() {
        val node = StandInServers.start().evm()
        // A 6-decimal token at a fixed address, used below as the token with no price.
        val fig = node.deployToken("0x00000000000000000000000000000000000a15a1", "Fig Token", "FIG", 6)
        // Funds the new wallet with 2^61 wei before the program starts.
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, 144) { node.fund(it, BigInteger.TWO.pow(61)) }
        WalletProgram.awaitText(activity, "ETH")
        val screen = Screen(activity)
        // a token the back end has no price for, added on Add token
        screen.addToken(fig, "Fig Token", "FIG")
        screen.tap(R.id.sendBtnProgress)
        screen.awaitShown<ReceiveFragment>()
        screen.tap(R.id.headerAction)
        screen.awaitShown<RequestFragment>()
        screen.tap(R.id.currencyButton)
        screen.await("token sheet") { screen.shown() is TokenDialog }
        screen.tapText("ETH")
        // the picked token shows on its button, and as the unit of the amount
        screen.awaitShown<RequestFragment>()
        assertEquals("ETH", screen.view<TextView>(R.id.currencyButton).text.toString())
        assertEquals("ETH", screen.view<EditText>(R.id.amountInput).hint.toString())
        // Next stays off while the amount is empty and also for zero.
        assertEquals(false, screen.view<View>(R.id.nextButton).isEnabled)
        screen.type(R.id.amountInput, "0")
        assertEquals(false, screen.view<View>(R.id.nextButton).isEnabled)
        screen.type(R.id.amountInput, "1.23456")
        assertEquals(true, screen.view<View>(R.id.nextButton).isEnabled)
        // dollars can't be turned into an amount of the unpriced token: Next is off in dollar mode, on in token mode
        for ((symbol, modes) in listOf("FIG" to listOf(false, true), "ETH" to listOf(true, true))) {
            screen.tap(R.id.currencyButton)
            screen.await("token sheet") { screen.shown() is TokenDialog }
            screen.tapText(symbol)
            screen.awaitShown<RequestFragment>()
            // The token's symbol is the assertion's message, so a failure names which token broke.
            for (enabled in modes) { screen.tap(R.id.changeCurrencyButton); assertEquals(symbol, enabled, screen.view<View>(R.id.nextButton).isEnabled) }
        }
        screen.tap(R.id.nextButton)
        screen.awaitShown<SendLinkFragment>()
        screen.await("the amount") { "Payment request of 1.23456 ETH" in screen.texts() }
        val qr = (screen.view<ImageView>(R.id.qrImageView).drawable as BitmapDrawable).bitmap
        assertTrue(screen.view<ImageView>(R.id.qrImageView).width >= 150 * screen.activity.resources.displayMetrics.density)
        val link = decode(qr)
        // The link gives the native coin at the node's chain id, the wallet's address, and the
        // amount in wei: 1.23456 × 10^18 = 1234560000000000000.
        assertEquals("ethereum:${NetworkCatalog.NATIVE}@${StandInServers.start().evm().chainId()}/transfer?address=$address&uint256=1234560000000000000", link)
        assertTrue(screen.texts().toString(), "Share" in screen.texts())
        screen.tapText("Copy")
        assertEquals(link, screen.activity.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text)
        // the link, scanned by the app, opens Send to the wallet for the amount, all its digits, which the node's transaction carries
        repeat(3) { (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed(); screen.settle() }
        // Feeds the link into the app's scan, as if its QR code had been read by the camera.
        screen.scan(link)
        screen.awaitShown<SendFragment>()
        // The amount must come back as "1.23456" with all its digits.
        screen.await("recipient and amount") { screen.view<EditText>(R.id.address).text.toString() == address && screen.view<EditText>(R.id.input).text.toString() == "1.23456" }
        screen.await("next enabled") { screen.view<View>(R.id.nextButton).isEnabled }
        screen.tap(R.id.nextButton)
        screen.awaitShown<TransactionConfirmFragment>()
        screen.tap(R.id.nextButton)
        screen.pin(WalletProgram.PIN)
        screen.awaitShown<TransactionDetailsFragment>()
        // The wallet must have exactly one stored transaction; its hash is then looked up on the
        // node.
        val hash = screen.stored { transactionDao.getTransactions(address) }.single().hash
        // The node's transaction carries the full 1.23456 ETH in wei.
        assertEquals(BigInteger("1234560000000000000"), Web3j.build(HttpService(node.url())).ethGetTransactionByHash(hash).send().transaction.get().value)
    }

    /** In dollar mode Add max fills the balance's worth in dollars (2^61 wei of ETH at the back end's 3000 $), not the balance. */
    @Test
    fun addMaxInDollarsFillsTheBalancesDollarValue() {
        val node = StandInServers.start().evm()
        val (activity, _) = WalletProgram.start(ProtocolType.ERC20, 147) { node.fund(it, BigInteger.TWO.pow(61)) }
        WalletProgram.awaitText(activity, "ETH")
        val screen = Screen(activity)
        screen.tap(R.id.sendBtnProgress)
        screen.awaitShown<ReceiveFragment>()
        screen.tap(R.id.headerAction)
        screen.awaitShown<RequestFragment>()
        screen.tap(R.id.currencyButton)
        screen.await("token sheet") { screen.shown() is TokenDialog }
        screen.tapText("ETH")
        screen.awaitShown<RequestFragment>()
        // One tap on the toggle switches the amount to dollars.
        screen.tap(R.id.changeCurrencyButton)
        screen.tap(R.id.addMaxButton)
        // 2^61 wei = 2.305843009213693952 ETH, and at 3000 dollars that is 6917.529027641081856.
        // compareTo ignores scale, and text that is not a number becomes null, so the wait keeps
        // going.
        screen.await("the balance in dollars") { screen.view<EditText>(R.id.amountInput).text.toString().toBigDecimalOrNull()?.compareTo(BigDecimal("6917.529027641081856")) == 0 }
    }

    private fun decode(bitmap: Bitmap): String {
        // Copies every pixel row by row, with the bitmap's width as the stride, which is the
        // layout RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer turns the pixels to black and white for MultiFormatReader. If no code is
        // found, ZXing throws.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
