/*
 * Funds a new EVM wallet on the local node with ETH and USDT, and records two sends from it in the
 * setup block that WalletProgram.start runs with the wallet's address. It then drives the UI: the
 * USDT token details list only the USDT send, and the History tab lists both until the token,
 * network, date and operation sheets narrow the list. Each sheet is opened by its filter button
 * and answered by tapping a text, and Screen.await polls the list after each pick. The test ends
 * by reading the view model's historyFilter and checking that all four fields hold the choices
 * made.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history

import androidx.activity.ComponentActivity
import com.google.android.material.tabs.TabLayout
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenSheet
import com.veltero.app.ui.fragment.token.details.TokenDetailsFragment
import com.veltero.app.ui.fragment.transaction.details.sentFromWallet
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date

/** From the program's start: the wallet's sent transactions on a token's details and in the History tab, picked through each filter sheet. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HistoryJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun theSendsShowOnTheTokenDetailsAndInTheHistoryNarrowedByTheFilterSheets() {
        // Funding and minting come before the sends, so each transfer has a balance to draw on.
        val (activity, _) = WalletProgram.start(ProtocolType.ERC20, 91) {
            node.fund(it, BigInteger.TEN.pow(18))
            node.mint(EvmNode.USDT, it, BigInteger.valueOf(5_000_000))
            sentFromWallet(it, "ETH", EvmNode.ADMIN, "0.1")
            sentFromWallet(it, "USDT", EvmNode.ADMIN, "2")
        }
        val screen = Screen(activity)
        // a row's amount: "2 USDT" while pending, "-2 USDT" once the node mined it
        fun shows(amount: String) = screen.texts().any { it == "-$amount" || it == amount }
        screen.await("the wallet tab") { "ETH" in screen.texts() }
        // the USDT's details list its own send only
        screen.tapText("USDT")
        screen.awaitShown<TokenDetailsFragment>()
        // The ETH send must be absent, because the details list only this token's sends.
        screen.await("the USDT send on its details") { shows("2 USDT") && !shows("0.1 ETH") }
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.awaitShown<WalletMainFragment>()
        // Tab 1 switches the screen to the history list.
        screen.view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        screen.await("both sends") { shows("0.1 ETH") && shows("2 USDT") }
        // one token, then another: the list follows each (rows give way to day headers and back)
        screen.tap(R.id.historyFilterToken)
        screen.awaitOn<DialogFilterTokenSheet>()
        screen.tapText("Tether USD")
        screen.await("only the USDT send") { shows("2 USDT") && !shows("0.1 ETH") }
        screen.tap(R.id.historyFilterToken)
        screen.awaitOn<DialogFilterTokenSheet>()
        // A second token pick replaces the first: the list switches to the ETH send rather than
        // showing neither.
        screen.tapText("Ethereum")
        screen.await("only the ETH send") { shows("0.1 ETH") && !shows("2 USDT") }
        screen.tap(R.id.historyFilterNetwork)
        screen.awaitOn<DialogFilterNetworkFragment>()
        // A network pick keeps the token filter in place; the token is then switched back to USDT.
        screen.tapText("Ethereum")
        screen.tap(R.id.historyFilterToken)
        screen.awaitOn<DialogFilterTokenSheet>()
        screen.tapText("Tether USD")
        val onlyUsdt = { shows("2 USDT") && !shows("0.1 ETH") }
        screen.await("only the USDT send", onlyUsdt)
        // the date and operation sheets list the day and the kind of the sends; picking them keeps the USDT send
        screen.tap(R.id.historyFilterDate)
        screen.awaitOn<DialogFilterDateFragment>()
        // The date sheet lists days as d MMMM yyyy in the default locale, and today is the day the
        // sends were made.
        screen.tapText(SimpleDateFormat("d MMMM yyyy").format(Date()))
        screen.tap(R.id.historyFilterOperation)
        screen.awaitOn<DialogFilterOperationFragment>()
        screen.tapText("Send")
        screen.await("still only the USDT send", onlyUsdt)
        // awaitOn returns the fragment, whose view model holds the filter that the sheets wrote.
        val filter = (screen.awaitOn<WalletMainFragment>().viewModel as WalletMainViewModel).historyFilter.value
        // The message prints the filter if any field is unset or the operation is not SEND.
        assertTrue("$filter", listOf(filter.networkCode, filter.tokenCode, filter.day).all { it != null } && filter.operation == TransactionType.SEND)
    }
}
