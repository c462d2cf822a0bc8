package com.veltero.app.ui.fragment.transaction.swap

import com.veltero.app.AppTestRunner
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDataTo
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

/** J18 from the program's start: Wallet Swap on Tron, TRX -> USDT quoted by SunSwap, confirm, PIN: the TRON node holds the swap. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class TronSwapJobTest {
    private val tron = StandInServers.start().tron()

    @Test
    fun j18SwapsTrxForUsdtThroughSunSwap() {
        // SunSwap's pool: 1,000,000 TRX against 120,000 USDT
        tron.fund(TronFullNode.SWAP_ROUTER, 1_000_000_000_000)
        tron.mintToken(TronFullNode.USDT, TronFullNode.SWAP_ROUTER, BigInteger.valueOf(120_000_000_000))
        val (screen, address) = openSwap(ProtocolType.TRC20, 135, "TRX", "USDT", "100", "Tron") { tron.fund(it, 500_000_000) }
        val quote = confirmQuote(screen, "USDT")
        val got = BigDecimal(tron.getTokenBalance(TronFullNode.USDT, address)).movePointLeft(6)
        assertTrue("$got of $quote", got >= quote.multiply(BigDecimal("0.97")) && got <= quote + BigDecimal("0.01"))
        val row = swapRow(screen, address)
        assertEquals(3, (row.transactionData.single() as TransactionDataTo.Swap).slippage)
        // the row's hash is the node's transaction: a call of the SunSwap router that succeeded
        val sent = ApiWrapper(tron.target(), tron.target(), KeyPair.generate().toPrivateKey()).run { getTransactionInfoById(row.hash).also { close() } }
        assertEquals(Response.TransactionInfo.code.SUCESS, sent.result)
        assertEquals(TronFullNode.SWAP_ROUTER, Base58Check.bytesToBase58(sent.contractAddress.toByteArray()))
    }
}
