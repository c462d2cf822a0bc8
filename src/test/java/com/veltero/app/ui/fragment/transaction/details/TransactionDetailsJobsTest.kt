package com.veltero.app.ui.fragment.transaction.details

import android.content.ClipboardManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.jobs.Screen.Companion.allViews
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteFragment
import com.veltero.app.ui.fragment.transaction.send.SendFragment
import com.veltero.app.ui.fragment.transaction.send.fillSend
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpFragment
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.response.Transaction
import org.web3j.protocol.http.HttpService
import java.math.BigInteger
import org.robolectric.annotation.Config

/** From the program's start: a transfer sent on the Send screens, opened from the wallet's History tab. */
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

    /** Opens the History of the wallet tab shown. */
    private fun history(screen: Screen) {
        screen.await("the wallet tab's tabs") { screen.shown() is WalletMainFragment && runCatching { screen.view<TabLayout>(R.id.tabs) }.isSuccess }
        screen.view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
    }

    /** Goes back to the wallet tab and opens the sent row of [amount] ETH in History once [ready]. */
    private fun openFromHistory(screen: Screen, amount: String, ready: (Screen) -> Boolean = { true }): Screen {
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        history(screen)
        // (a sent row shows its amount with a minus once final)
        val row = { screen.texts().firstOrNull { it == "$amount ETH" || it == "-$amount ETH" } }
        screen.await("the sent row") { row() != null && ready(screen) }
        screen.tapText(row()!!)
        screen.awaitShown<TransactionDetailsFragment>()
        return screen
    }

    /** the mined transfer's details show success; its hash is copied and opened in the explorer; Repeat fills Send again. */
    @Test
    fun j24TheMinedTransferShowsItsStatusCopiesItsHashOpensTheExplorerAndRepeats() {
        val screen = sendAndOpen(160, "0.1") { "Pending" !in it.texts() }
        screen.await("the status from the node") { "Completed" in screen.texts() }
        screen.await("the fee: gas limit and its USD") { screen.texts().any { Regex("\\d+ \\(\\$[0-9.,]+\\)").matches(it) } }
        // the fee row has its caption, drawn apart from the network row's caption, icon and name
        val fee = screen.texts().first { Regex("\\d+ \\(\\$[0-9.,]+\\)").matches(it) }
        screen.apart("Network", "Network fee", fee, "Ethereum")
        Screen.apart(screen.view(R.id.networkIconView), screen.activity.window.decorView.allViews().first { it.isShown && it is TextView && it.text.toString() == fee })
        screen.await("repeat") { "Repeat" in screen.texts() }
        screen.tapText("Repeat")
        screen.awaitShown<SendFragment>()
        screen.await("the send filled again") { screen.texts().containsAll(listOf(wallet(161), "0.1")) }
        openFromHistory(screen, "0.1")
        // the body's captions show their words, and the hash's action its art and word
        screen.await("the captions") { screen.texts().containsAll(listOf("Network", "Address", "Hash", "Send amount")) }
        screen.view<ImageView>(R.id.hashActionButton).run { assertEquals("Hash actions", contentDescription); assertNotNull(drawable) }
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

    /** The wallet's stored rows of [type], as the app keeps them. */
    private fun rows(screen: Screen, address: String, type: TransactionType) =
        screen.stored { transactionDao.getTransactions(address) }.filter { it.typeTransaction == type }

    private fun onNode(hash: String?) = web3j.ethGetTransactionByHash(hash).send().transaction.get()

    /** 10% above the higher of the node's gas price and the pending one's (the node mines nothing, so its price stays). */
    private fun raised(pending: BigInteger) = BigInteger.valueOf((1.1 * web3j.ethGasPrice().send().gasPrice.max(pending).toDouble()).toLong())

    /** With the node mining nothing: sends from wallet [index], opens the row once the app found it pending; the transfer on the node. */
    private fun openPending(index: Int, replace: (Screen) -> Unit, check: (Screen, String, Transaction) -> Unit) {
        node.setAutomine(false)
        try {
            val address = wallet(index)
            val screen = sendAndOpen(index, "0.1") { s -> rows(s, address, TransactionType.SEND).any { it.lastStatus == TransactionStatus.PENDING } }
            val original = onNode(rows(screen, address, TransactionType.SEND).single().hash)
            replace(screen)
            screen.awaitShown<PinConfirmDialog>()
            screen.pin(WalletProgram.PIN)
            check(screen, address, original)
            node.mine()
            // the replacement is mined in its place: the app marks the transfer failed
            screen.await("the transfer replaced") { rows(screen, address, TransactionType.SEND).single().lastStatus == TransactionStatus.FAILED }
            assertNull(web3j.ethGetTransactionReceipt(original.hash).send().transactionReceipt.orElse(null))
        } finally {
            node.setAutomine(true)
        }
    }

    /** Speed up -> Approve -> PIN: the node holds the transfer again with the same nonce at 1.1x the price, mined in its place. */
    @Test
    fun j25SpeedUpResendsThePendingTransferWithItsNonceAtAHigherPrice() = openPending(162, { screen ->
        screen.await("speed up") { "Speed up" in screen.texts() }
        screen.tapText("Speed up")
        screen.awaitShown<TransactionSpeedUpFragment>()
        screen.tap(R.id.approveButton)
    }) { screen, address, original ->
        screen.await("the speed-up sent") { rows(screen, address, TransactionType.SPEED_UP).any { it.hash != null } }
        val speedUp = onNode(rows(screen, address, TransactionType.SPEED_UP).single().hash)
        assertEquals(listOf(original.nonce, raised(original.gasPrice), original.to, original.value),
            listOf(speedUp.nonce, speedUp.gasPrice, speedUp.to, speedUp.value))
    }

    /** Cancel transaction -> Cancel transaction -> PIN: the node holds nothing sent to the wallet itself with the same nonce. */
    @Test
    fun j26CancelSendsNothingToTheWalletItselfWithTheSameNonce() = openPending(164, { screen ->
        screen.await("cancel") { "Cancel transaction" in screen.texts() }
        screen.tapText("Cancel transaction")
        val delete = screen.awaitShown<TransactionDeleteFragment>()
        screen.await("the cancel built") { delete.viewModel.details.value.isNotEmpty() }
        screen.tap(R.id.button)
    }) { screen, address, original ->
        screen.await("the cancel sent") { rows(screen, address, TransactionType.CANCEL).any { it.hash != null } }
        history(screen) // the cancel goes back to the wallet tab
        screen.await("the cancel's row in History") { screen.activity.getString(R.string.cancel_transaction) in screen.texts() }
        val cancel = onNode(rows(screen, address, TransactionType.CANCEL).single().hash)
        assertEquals(listOf(original.nonce, raised(original.gasPrice), original.from, BigInteger.ZERO, "0x"),
            listOf(cancel.nonce, cancel.gasPrice, cancel.to, cancel.value, cancel.input))
    }
}
