package com.veltero.app.ui.fragment.general.wallet.main

import android.content.ClipboardManager
import android.widget.ImageView
import com.veltero.app.AppTestRunner
import com.veltero.app.ProgramStart
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.network.NetworkDialog
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigInteger

/** From the program's start: the wallet tab lists the wallet's network and the coin the node holds for it, its search narrows the tokens listed; its network sheet picks the network listed or all networks. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PortfolioJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun theWalletTabListsTheCoinTheNodeHoldsForTheWallet() {
        val (activity, _) = WalletProgram.start(ProtocolType.ERC20, 80) { node.fund(it, BigInteger.valueOf(15).multiply(BigInteger.TEN.pow(17))) }
        WalletProgram.await(activity) { ProgramStart.visibleText(it).windowed(4).contains(listOf("ETH", "Ethereum", "1.5", "≈ $4500.00")) }
        WalletProgram.awaitText(activity, "Ethereum")
        val screen = Screen(activity)
        screen.await("both tokens listed") { screen.texts().containsAll(listOf("ETH", "USDT")) }
        screen.tap(R.id.searchInput)
        screen.type(R.id.searchInput, "tether")
        screen.await("only the token searched") { screen.texts().let { "USDT" in it && "ETH" !in it } }
        screen.type(R.id.searchInput, "")
        screen.await("every token again") { screen.texts().containsAll(listOf("ETH", "USDT")) }
    }

    @Test
    fun theWalletTabsNetworkSheetPicksTheNetworkListed() {
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, 81) { node.fund(it, BigInteger.valueOf(15).multiply(BigInteger.TEN.pow(17))) }
        val screen = Screen(activity)
        screen.await("the wallet tab") { "ETH" in screen.texts() }
        // the balance row's and the tab's buttons show their art and say what they do; the word Copy address copies the wallet's address
        val buttons = listOf(R.id.copyAddressBtn, R.id.sendBtn, R.id.swapBtn, R.id.sendBtnProgress, R.id.bridgeBtnProgress, R.id.balanceVisibilityBtn, R.id.scanButton).map { screen.view<ImageView>(it) }
        assertTrue(buttons.all { it.isShown && it.drawable != null })
        assertEquals(listOf("Copy address", "Explorer", "Swap", "Receive", "Bridge", "Hide balance", "Scan"), buttons.map { it.contentDescription.toString() })
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Copy address", "Explorer", "Swap", "Receive", "Send", "Bridge", "Hide balance", "Scan")))
        screen.tapText("Copy address")
        assertEquals(address.lowercase(), activity.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text.toString().lowercase())
        // the network button shows the network's name (the header's comes before the token row's)
        screen.tapText("Ethereum")
        screen.awaitShown<NetworkDialog>()
        screen.tapText("All networks")
        // all networks list the coins of every network of the wallet under their total
        screen.await("all networks' coins and balance") { screen.shown() !is NetworkDialog && screen.texts().let { "All networks" in it && "4500.00" in it && it.windowed(3).contains(listOf("ETH", "Ethereum", "1.5")) } }
        screen.tapText("All networks")
        screen.awaitShown<NetworkDialog>()
        screen.tapText("Ethereum")
        screen.await("Ethereum's coin listed") { screen.shown() !is NetworkDialog && screen.texts().windowed(3).contains(listOf("ETH", "Ethereum", "1.5")) }
    }
}
