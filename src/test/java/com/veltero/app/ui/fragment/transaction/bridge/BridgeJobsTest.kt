package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.jobs.Screen.Companion.texts
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigInteger

/** From the program's start: Wallet Bridge, ETH to 10 USDT on Tron for a typed address, confirm, PIN: the order is made and paid. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class BridgeJobsTest {
    private val servers = StandInServers.start()

    @Test
    fun j21BridgesEthToUsdtOnTron() {
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, 131) { servers.evm().fund(it, BigInteger.TEN.pow(19)) }
        val recipient = runBlocking { ProgramProtocols(activity.application).wallet(ProtocolType.TRC20, 132).address }
        val screen = Screen(activity)
        screen.awaitOn<WalletMainFragment>()
        screen.tapText("Bridge") // the word under the bridge button opens it too
        screen.awaitShown<BridgeCreateFragment>()
        // the add row's words; no total before an order (its words hide with their container)
        assertTrue(screen.texts().toString(), "Add recipient" in screen.texts() && screen.texts().none { "null" in it })
        screen.tap(R.id.tokenView)
        screen.tapRow(R.id.recyclerView, "ETH")
        screen.awaitShown<BridgeCreateFragment>()
        // the picked source network under its hint word
        screen.view<android.view.View>(R.id.networkView).let { assertEquals(listOf("Network", "Ethereum"), it.texts()); Screen.apart(it.findViewById(R.id.currencyHint), it.findViewById(R.id.currencyValue)) }
        // before a pick the recipient's pickers name what they pick, beside the select arrow's art
        listOf(R.id.targetView to "Network", R.id.targetTokenView to "Token").forEach { (id, hint) -> screen.view<android.view.View>(id).let { assertEquals(listOf(hint), it.texts()); assertNotNull(it.findViewById<android.widget.ImageView>(R.id.currencySelectImg).drawable) } }
        screen.tap(R.id.targetView)
        screen.tapText("Tron")
        screen.awaitShown<BridgeCreateFragment>()
        screen.tap(R.id.targetTokenView)
        screen.tapText("USDT")
        screen.awaitShown<BridgeCreateFragment>()
        // the recipient's empty field beside its Paste and Scan
        screen.view<android.view.View>(R.id.addressView).let { Screen.apart(it.findViewById(R.id.addressLayout), it.findViewById(R.id.paste), it.findViewById(R.id.addressCreate)) }
        // the single target row shows the picked network and token
        screen.await("the picked network and token") { screen.texts().containsAll(listOf("Tron", "Tether USD")) }
        screen.type(R.id.addressView, recipient)
        screen.type(R.id.amountView, "10")
        screen.settle(2000)
        screen.tap(R.id.nextButton)
        screen.awaitShown<TransactionConfirmFragment>()
        // the header shows the amount bridged
        screen.await("the header's amount") { screen.rows(R.id.recyclerView).firstOrNull { it.isNotEmpty() }?.single()?.matches(Regex("[0-9.]+ ETH")) == true }
        // the total row shows the amount to pay under its name
        val total = screen.rows(R.id.recyclerView).single { it.firstOrNull() == "Total to pay" }
        assertTrue(total.toString(), total[1].matches(Regex("[0-9.]+ ETH")))
        screen.tap(R.id.nextButton)
        screen.pin(WalletProgram.PIN)
        screen.awaitShown<TransactionDetailsFragment>()
        val row = screen.stored { transactionDao.getTransactions(address) }.single { it.typeTransaction == TransactionType.BRIDGE }
        val target = row.transactionData.filterIsInstance<TransactionDataTo.Bridge>().single()
        assertEquals(recipient, target.walletTo)
        val order = servers.standIns().graphql().bridge().order(address, target.id)
        println("DBG " + order)
        assertNotEquals("NEW", order["status"])
    }
}
