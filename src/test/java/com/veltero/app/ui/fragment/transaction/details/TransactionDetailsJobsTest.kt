package com.veltero.app.ui.fragment.transaction.details

import android.content.ClipboardManager
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment
import com.veltero.app.ui.fragment.transaction.send.SendFragment
import com.veltero.app.ui.fragment.transaction.send.fillSend
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.robolectric.annotation.Config

/** J24-J26 from the program's start: a transfer sent on the Send screens, opened from the wallet's History tab. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class TransactionDetailsJobsTest {
    private val node = StandInServers.start().evm()
    private val web3j = Web3j.build(HttpService(node.url()))

    private fun wallet(index: Int) = runBlocking { ProgramProtocols(ApplicationProvider.getApplicationContext()).wallet(ProtocolType.ERC20, index).address }

    /** Sends [amount] ETH from wallet [index] to wallet [index] + 1, goes back to the wallet tab and opens the row in History once [ready]. */
    private fun sendAndOpen(index: Int, amount: String, ready: (Screen) -> Boolean): Screen {
        val (screen, _) = fillSend(index, wallet(index + 1), amount)
        screen.tap(R.id.nextButton)
        screen.awaitShown<TransactionConfirmFragment>()
        screen.tap(R.id.nextButton)
        screen.awaitShown<PinConfirmDialog>()
        screen.pin(WalletProgram.PIN)
        screen.awaitShown<TransactionDetailsFragment>()
        return openFromHistory(screen, amount, ready)
    }

    /** Goes back to the wallet tab and opens the sent row of [amount] ETH in History once [ready]. */
    private fun openFromHistory(screen: Screen, amount: String, ready: (Screen) -> Boolean = { true }): Screen {
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.await("the wallet tab's tabs") { screen.shown() is WalletMainFragment && runCatching { screen.view<TabLayout>(R.id.tabs) }.isSuccess }
        screen.view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        screen.await("the sent row") { "Minus $amount ETH" in screen.texts() && ready(screen) }
        screen.tapText("Minus $amount ETH")
        screen.awaitShown<TransactionDetailsFragment>()
        return screen
    }

    /** J24: the mined transfer's details show success; its hash is copied and opened in the explorer; Repeat fills Send again. */
    @Test
    fun j24TheMinedTransferShowsItsStatusCopiesItsHashOpensTheExplorerAndRepeats() {
        val screen = sendAndOpen(160, "0.1") { true }
        screen.await("the status from the node") { "Transaction status success" in screen.texts() }
        screen.await("repeat") { "Repeat" in screen.texts() }
        screen.tapText("Repeat")
        screen.awaitShown<SendFragment>()
        screen.await("the send filled again") { screen.texts().containsAll(listOf(wallet(161), "0.1")) }
        openFromHistory(screen, "0.1")
        screen.tap(R.id.hashActionButton)
        screen.awaitShown<AddressActionsDialog>()
        screen.tap(R.id.copyButton)
        val clipboard = screen.activity.getSystemService(ClipboardManager::class.java)
        screen.await("the hash copied") { clipboard.primaryClip?.getItemAt(0)?.text?.startsWith("0x") == true }
        val hash = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertEquals("0x1", web3j.ethGetTransactionReceipt(hash).send().transactionReceipt.get().status)
        screen.tap(R.id.openInBrowserButton)
        screen.awaitShown<WebPageFragment>()
        screen.await("the explorer page") { screen.view<WebView>(R.id.webView).url?.endsWith("/tx/$hash") == true }
    }
}
