package com.veltero.app.ui.fragment.transaction.swap

import androidx.activity.ComponentActivity
import com.google.android.material.tabs.TabLayout
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.slippage.SlippageFragment
import com.veltero.app.ui.fragment.transaction.approve.ApproveFragment
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitFragment
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.standin.TronFullNode
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import com.veltero.app.jobs.Screen.Companion.touch
import com.veltero.app.jobs.Screen.Companion.texts

/** Starts with wallet [index] prepared by [prepare], opens Swap, sees the [network] (if given) picked, picks [from] -> [to] and [amount]. */
internal fun openSwap(type: ProtocolType, index: Int, from: String, to: String, amount: String, network: String? = null, prepare: (String) -> Unit): Pair<Screen, String> {
    val (activity, address) = WalletProgram.start(type, index, prepare)
    val screen = Screen(activity)
    screen.awaitOn<WalletMainFragment>()
    screen.tap(R.id.swapBtn)
    screen.awaitShown<SwapCreateFragment>()
    if (network != null) {
        // the wallet's only network comes picked: its picker shows it and, having no other choice, is disabled
        screen.await("the network $network") { screen.view<android.view.View>(R.id.networkView).let { !it.isEnabled && network in it.texts() } }
    }
    screen.tap(R.id.fromCurrencyView)
    screen.tapRow(R.id.recyclerView, from)
    screen.awaitShown<SwapCreateFragment>()
    screen.tap(R.id.toCurrencyView)
    screen.tapRow(R.id.recyclerView, to)
    screen.awaitShown<SwapCreateFragment>()
    screen.type(R.id.amountView, amount)
    return screen to address
}

/** Waits for the quote, goes on to the confirmation and signs with the PIN; returns the quoted amount. */
internal fun confirmQuote(screen: Screen, to: String): BigDecimal {
    val shown = Regex("([0-9.]+) $to")
    screen.await("quote") { screen.texts().any { shown.matches(it) } }
    val quote = screen.texts().firstNotNullOf { shown.matchEntire(it) }.groupValues[1].toBigDecimal()
    screen.tap(R.id.nextButton)
    screen.awaitShown<TransactionConfirmFragment>()
    screen.tap(R.id.nextButton)
    screen.pin(WalletProgram.PIN)
    screen.awaitShown<TransactionDetailsFragment>()
    return quote
}

/** On the swap screen: Approve, [limit] set on the approve screen (else unlimited), Approve and the PIN: back on the swap. */
internal fun approve(screen: Screen, limit: () -> Unit = {}) {
    screen.await("approve") { screen.view<android.view.View>(R.id.approveButton).isShown }
    screen.tap(R.id.approveButton)
    screen.awaitShown<ApproveFragment>()
    limit()
    screen.tap(R.id.approveButton)
    screen.awaitShown<PinConfirmDialog>()
    screen.pin(WalletProgram.PIN)
    screen.awaitShown<SwapCreateFragment>()
}

internal fun swapRow(screen: Screen, address: String) =
    screen.stored { transactionDao.getTransactions(address) }.single { it.typeTransaction == TransactionType.SWAP }

/** The swap jobs from the program's start: Wallet Swap, the tokens picked on their sheet, the amount typed, the quote. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SwapJobsTest {
    private val servers = StandInServers.start()
    private val node = servers.evm()
    private fun web3() = Web3j.build(HttpService(node.url()))

    /** ETH -> USDT through the 1inch proxy: the node swapped it, at least the quote less the 3 % slippage arrived. */
    @Test
    fun j17SwapsEthForUsdtThroughTheOneInchProxy() {
        val (screen, address) = openSwap(ProtocolType.ERC20, 130, "ETH", "USDT", "0.1") { node.fund(it, BigInteger.TEN.pow(18)) }
        // the picked tokens' icons beside their names
        listOf(R.id.fromCurrencyView, R.id.toCurrencyView).map { screen.view<android.view.View>(it) }.forEach { Screen.apart(it.findViewById(R.id.currencyImg), it.findViewById(R.id.currencyValue)) }
        val quote = confirmQuote(screen, "USDT")
        val got = BigDecimal(node.tokenBalance(EvmNode.USDT, address)).movePointLeft(6)
        assertTrue("$got of $quote", got >= quote.multiply(BigDecimal("0.97")) && got <= quote + BigDecimal("0.01"))
        assertEquals(3, (swapRow(screen, address).transactionData.single() as TransactionDataTo.Swap).slippage)
    }

    /** the slippage set on its screen (7 %) is the one the next quote is asked with: the swap's minimum is the quote less 7 %. */
    @Test
    fun j20TheSlippageSetIsUsedByTheNextQuote() {
        val (screen, address) = openSwap(ProtocolType.ERC20, 134, "ETH", "USDT", "0.1") { node.fund(it, BigInteger.TEN.pow(18)) }
        // the slippage picker shows its word, once
        screen.await("slippage") { screen.view<android.view.View>(R.id.slippageButton).isShown }
        assertEquals(listOf("Slippage"), screen.view<android.view.View>(R.id.slippageButton).texts())
        screen.tap(R.id.slippageButton)
        screen.awaitShown<SlippageFragment>()
        assertTrue(screen.texts().toString(), screen.texts().none { it == "Copy ID" || it == "QR" })
        screen.type(R.id.slippageInput, "7")
        screen.tap(R.id.confirmButton)
        screen.awaitShown<SwapCreateFragment>()
        confirmQuote(screen, "USDT")
        val row = swapRow(screen, address)
        val swap = row.transactionData.single() as TransactionDataTo.Swap
        assertEquals(7, swap.slippage)
        val input = web3().ethGetTransactionByHash(row.hash).send().transaction.get().input
        val minOut = BigInteger(input.takeLast(64), 16)
        assertEquals(swap.amount.movePointRight(6).toBigInteger().multiply(BigInteger.valueOf(93)).divide(BigInteger.valueOf(100)), minOut)
    }

    /** USDT -> ETH needs the router's allowance: Approve, a custom limit of 25 USDT, PIN: the node holds that allowance. */
    @Test
    fun j19ApprovesACustomLimitForTheSwapRouter() {
        val (screen, address) = openSwap(ProtocolType.ERC20, 133, "USDT", "ETH", "10") {
            node.fund(it, BigInteger.TEN.pow(18))
            node.mint(EvmNode.USDT, it, BigInteger.valueOf(50_000_000))
        }
        approve(screen) {
            screen.tap(R.id.headerAction)
            screen.awaitShown<ApproveLimitFragment>()
            screen.view<TabLayout>(R.id.tabLayout).getTabAt(2)!!.view.touch()
            screen.type(R.id.amountView, "25")
            screen.tap(R.id.nextButton)
            screen.awaitShown<ApproveFragment>()
        }
        val allowance = FunctionEncoder.encode(Function("allowance", listOf(Address(address), Address(EvmNode.SWAP_ROUTER)), listOf()))
        val call = Transaction.createEthCallTransaction(address, EvmNode.USDT, allowance)
        assertEquals(BigInteger.valueOf(25_000_000), Numeric.toBigInt(web3().ethCall(call, DefaultBlockParameterName.LATEST).send().value))
        assertTrue(screen.stored { transactionDao.getTransactions(address) }.any { it.approve })
        // the approve's details, opened from History, show the limit in their total row
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.await("the wallet tab's tabs") { screen.shown() is WalletMainFragment && runCatching { screen.view<TabLayout>(R.id.tabs) }.isSuccess }
        screen.view<TabLayout>(R.id.tabs).getTabAt(1)!!.view.touch()
        screen.await("the approve row") { "Approve" in screen.texts() }
        screen.tapText("Approve")
        screen.awaitShown<TransactionDetailsFragment>()
        screen.await("the total row") { listOf("Amount", "25 USDT") in screen.rows(R.id.itemsList) }
    }
}
