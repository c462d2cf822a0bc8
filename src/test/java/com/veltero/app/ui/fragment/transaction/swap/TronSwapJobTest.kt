package com.veltero.app.ui.fragment.transaction.swap

import com.veltero.app.AppTestRunner
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.standin.StandInServers
import com.veltero.standin.TronFullNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.tron.trident.core.ApiWrapper
import org.tron.trident.core.key.KeyPair
import org.tron.trident.proto.Response
import org.tron.trident.utils.Base58Check
import java.math.BigDecimal
import java.math.BigInteger

/** From the program's start: Wallet Swap on Tron, TRX -> USDT quoted by SunSwap, confirm, PIN: the TRON node holds the swap; and a TRC-20 swap, which approves first. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class TronSwapJobTest {
    private val tron = StandInServers.start().tron().apply {
        // SunSwap's pool gets 1,000,000 TRX and 120,000 USDT more (the price stays 0.12 USDT a TRX)
        fund(TronFullNode.SWAP_ROUTER, 1_000_000_000_000)
        mintToken(TronFullNode.USDT, TronFullNode.SWAP_ROUTER, BigInteger.valueOf(120_000_000_000))
    }

    /** The row's transaction on the TRON node (the app's hash is the node's transaction id). */
    private fun sent(hash: String?) = ApiWrapper(tron.target(), tron.target(), KeyPair.generate().toPrivateKey()).run { getTransactionInfoById(hash!!).also { close() } }

    @Test
    fun j18SwapsTrxForUsdtThroughSunSwap() {
        val (screen, address) = openSwap(ProtocolType.TRC20, 135, "TRX", "USDT", "100", "Tron") { tron.fund(it, 500_000_000) }
        val quote = confirmQuote(screen, "USDT")
        val got = BigDecimal(tron.getTokenBalance(TronFullNode.USDT, address)).movePointLeft(6)
        assertTrue("$got of $quote", got >= quote.multiply(BigDecimal("0.97")) && got <= quote + BigDecimal("0.01"))
        val row = swapRow(screen, address)
        assertEquals(3, (row.transactionData.single() as TransactionDataTo.Swap).slippage)
        // the row's hash is the node's transaction: a call of the SunSwap router that succeeded
        val sent = sent(row.hash)
        assertEquals(Response.TransactionInfo.code.SUCESS, sent.result)
        assertEquals(TronFullNode.SWAP_ROUTER, Base58Check.bytesToBase58(sent.contractAddress.toByteArray()))
    }

    /** A TRC-20 token swapped on Tron first asks to approve SunSwap's router (unlimited by default); then the swap goes through. */
    @Test
    fun aTokenSwapOnTronFirstApprovesTheSunSwapRouter() {
        val (screen, address) = openSwap(ProtocolType.TRC20, 136, "USDT", "TRX", "10", "Tron") {
            tron.fund(it, 500_000_000)
            tron.mintToken(TronFullNode.USDT, it, BigInteger.valueOf(50_000_000))
        }
        approve(screen)
        assertEquals(BigInteger.TWO.pow(256) - BigInteger.ONE, tron.getAllowance(TronFullNode.USDT, address, TronFullNode.SWAP_ROUTER))
        // the approve's banner names the unlimited allowance "Max USDT", not the uint256 number
        screen.await("the approve's banner") { "Max USDT" in screen.texts() }
        assertTrue(screen.texts().toString(), screen.texts().none { Regex("[0-9]{70,}") in it })
        confirmQuote(screen, "TRX")
        assertEquals(BigInteger.valueOf(40_000_000), tron.getTokenBalance(TronFullNode.USDT, address))
        // the approve and the swap each have their row, and the node ran both
        val (approved, swapped) = screen.stored { transactionDao.getTransactions(address) }.partition { it.approve }
        for (row in listOf(approved.single(), swapped.single { it.typeTransaction == TransactionType.SWAP })) {
            assertEquals(Response.TransactionInfo.code.SUCESS, sent(row.hash).result)
        }
    }
}
