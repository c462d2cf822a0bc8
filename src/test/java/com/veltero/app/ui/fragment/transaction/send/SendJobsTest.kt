package com.veltero.app.ui.fragment.transaction.send

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.dialogs.token.TokenDialog
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialog
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasFragment
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceFragment
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** From the program's start: the wallet tab's Send, the send screen, the confirm screen, the PIN and the banner that follows the transfer. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SendJobsTest {
    private val node = StandInServers.start().evm()

    private fun wallet(index: Int) = runBlocking { ProgramProtocols(ApplicationProvider.getApplicationContext()).wallet(ProtocolType.ERC20, index).address }

    @Test
    fun sendFillsRecipientAndAmountAndOpensTheConfirmation() {
        val (screen, _) = fillSend(140, wallet(141), "0.25")
        // the amount box shows the amount's USD value at the back end's 3000 $ an ETH
        screen.await("the amount's USD value") { "≈ \$750.00" in screen.texts() }
        // each picker's icon beside its name, the typed address beside its Clear, ≈ $ beside Max
        listOf(R.id.networkView, R.id.currencyView).map { screen.view<android.view.View>(it) }.forEach { Screen.apart(it.findViewById(R.id.currencyImg), it.findViewById(R.id.currencyValue)) }
        screen.view<android.view.View>(R.id.addressView).let { Screen.apart(it.findViewById(R.id.address), it.findViewById(R.id.clear)) }
        screen.apart("≈ \$750.00", screen.texts().single { it.startsWith("Max ") })
        screen.tap(R.id.nextButton)
        screen.awaitShown<TransactionConfirmFragment>()
        screen.await("recipient and amount") { screen.texts().any { it.contains("0.25") } }
        // no stand-alone gas or nonce buttons: the menu offers each network's settings; its nonce screen confirms in words
        assertTrue(screen.texts().toString(), listOf("Change erc gas", "Change erc nonce", "Change bep gas").none { it in screen.texts() })
        screen.tap(R.id.menuButton)
        screen.await("menu") { screen.shown() is TransactionErcMenuDialog }
        screen.tapText("Nonce")
        screen.awaitShown<ChangeNonceFragment>()
        assertTrue(screen.texts().toString(), screen.activity.getString(R.string.confirm) in screen.texts())
    }

    @Test
    fun theConfirmationTakesANewGasPriceAndThePinThenTheNodeHoldsTheTransfer() {
        val recipient = wallet(143)
        val before = node.balance(recipient)
        val (screen, address) = fillSend(142, recipient, "0.25")
        screen.tap(R.id.nextButton)
        screen.awaitShown<TransactionConfirmFragment>()
        // the menu's Gas opens the gas settings: a price of 7 gwei
        screen.tap(R.id.menuButton)
        screen.await("menu") { screen.shown() is TransactionErcMenuDialog }
        screen.tapText("Gas")
        screen.awaitShown<ChangeErcGasFragment>()
        screen.type(R.id.priceGasInput, "7")
        screen.tap(R.id.confirmButton)
        screen.awaitShown<TransactionConfirmFragment>()
        screen.tap(R.id.nextButton)
        screen.awaitShown<PinConfirmDialog>()
        screen.pin(WalletProgram.PIN)
        screen.awaitShown<TransactionDetailsFragment>()
        val amount = BigDecimal("0.25").movePointRight(18).toBigInteger()
        screen.await("the transfer on the node") { node.balance(recipient) == before + amount }
        // the sender paid the amount and a transfer's 21000 gas at the price typed
        assertEquals(BigInteger.TWO.multiply(BigInteger.TEN.pow(18)) - amount - BigInteger.valueOf(21_000 * 7_000_000_000), node.balance(address))
    }

    @Test
    fun theBannerShowsTheTransferPendingUntilTheNodeMinesItThenSentAndItsOrderOpensIt() {
        val (screen, _) = fillSend(147, wallet(148), "0.1")
        screen.tap(R.id.nextButton)
        screen.awaitShown<TransactionConfirmFragment>()
        node.setAutomine(false)
        try {
            screen.tap(R.id.nextButton)
            screen.awaitShown<PinConfirmDialog>()
            screen.pin(WalletProgram.PIN)
            screen.await("the pending banner") { "Transfer in progress" in screen.texts() }
            node.mine()
            screen.await("the sent banner") { "Transfer completed" in screen.texts() }
            // back from the details (their header's back: the system Back closes the banner), the banner's Order opens them again
            screen.tap(R.id.headerBack)
            screen.await("the wallet tab") { screen.shown() is WalletMainFragment }
            screen.tap(R.id.orderButton)
            screen.awaitShown<TransactionDetailsFragment>()
            screen.await("the sent transfer's status") { "Completed" in screen.texts() }
        } finally {
            node.setAutomine(true)
        }
    }
}

/** From the program's start: funds wallet [index] with 2 ETH, opens Send from the wallet tab and fills recipient and amount (MAX first). */
fun fillSend(index: Int, recipient: String, amount: String): Pair<Screen, String> {
    val node = StandInServers.start().evm()
    val (activity, address) = WalletProgram.start(ProtocolType.ERC20, index) { node.fund(it, BigInteger.TWO.multiply(BigInteger.TEN.pow(18))) }
    WalletProgram.await(activity) { it.findViewById<android.view.View>(R.id.sendName)?.isShown == true }
    val screen = Screen(activity)
    screen.tap(R.id.sendName)
    screen.awaitShown<SendFragment>()
    screen.tap(R.id.currencyView)
    screen.await("token sheet") { screen.shown() is TokenDialog }
    screen.tapText("ETH")
    screen.type(R.id.address, recipient)
    // MAX fills the balance less the fee of the transfer
    screen.await("max") { screen.view<android.view.View>(R.id.max).isEnabled }
    screen.tap(R.id.max)
    val max = screen.view<EditText>(R.id.input).text.toString().toBigDecimal()
    assertTrue("max $max", max >= BigDecimal("1.99") && max < BigDecimal(2))
    screen.type(R.id.input, amount)
    screen.await("next enabled") { screen.view<android.view.View>(R.id.nextButton).isEnabled }
    return screen to address
}
