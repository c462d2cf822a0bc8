/*
 * Drives ProtocolManager's TRON path end to end against a local node. Each test derives wallets
 * from the shared PHRASE at its own index, funds them through the node's fund and mintToken, and
 * builds transfers with the transfer helper. It then checks both what ProtocolManager reports and
 * what the node holds afterwards. JUnit builds a new instance for each test method, so every field
 * here is set up again per test. Amounts given to the node are base units at 6 decimals, so 20 TRX
 * is 20_000_000.
 */
package com.veltero.app.protocols

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.standin.StandInServers
import com.veltero.standin.TronFullNode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** TRON through ProtocolManager against the stand-in node (veltero.tron.grpc): balances, TRX and TRC-20 transfers, fees. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TronProtocolTest {
    private val node = StandInServers.start().tron()
    private val program = ProgramProtocols(ApplicationProvider.getApplicationContext())
    private val protocols = program.protocolManager()
    private val usdt = token("USDT", TronFullNode.USDT, 6)
    /**
     * The network has an empty RPC entry and no chain id; TRX at NATIVE with 6 decimals is its
     * coin and USDT its one token.
     */
    private val network = network(ProtocolType.TRC20, "", null, token("TRX", NATIVE, 6), usdt)

    @Test
    fun balancesTransfersAndFeeEstimate() = runBlocking {
        // Only the sender goes through wallet(), which also stores its key in accountDao; the
        // receiver at index 11 is merely derived, since it never signs.
        val from = program.wallet(ProtocolType.TRC20, 10).address
        val to = protocols.getWalletAddress(PHRASE, ProtocolType.TRC20, 11)
        // 500_000_000 base units is 500 TRX at 6 decimals, and 50_000_000 USDT units is 50 USDT.
        node.fund(from, 500_000_000)
        node.mintToken(TronFullNode.USDT, from, BigInteger.valueOf(50_000_000))
        // getBalance answers one base-unit amount per requested token address, keyed by that
        // address.
        assertEquals(mapOf(NATIVE to BigInteger.valueOf(500_000_000), TronFullNode.USDT to BigInteger.valueOf(50_000_000)),
            protocols.getBalance(ProtocolType.TRC20, network.rpcs, from, listOf(NATIVE, TronFullNode.USDT), from))

        // toBaseUnits with 6 decimals turns 20 TRX into 20_000_000 base units, the amount the
        // receiver's node balance must then show.
        val native = protocols.transfer(from, network, network.nativeToken, to, BigDecimal("20"))
        val hash = protocols.sendTransaction(native)
        assertEquals(20_000_000L, node.getBalance(to))
        // updateTransaction takes the stored form carrying the hash that sendTransaction returned;
        // the !! asserts it gives back a transaction at all.
        assertEquals(TransactionStatus.SUCCESS, protocols.updateTransaction(native.transform().copy(hash = hash))!!.lastStatus)

        val tokenSend = protocols.transfer(from, network, usdt, to, BigDecimal("7"))
        // A TRC-20 send gets a GasInfo.Trc20 fee, which must hold a positive energy figure and a
        // positive amount.
        val fee = tokenSend.gasInfo as GasInfo.Trc20
        assertTrue(fee.energyTransaction!! > 0 && fee.gasAmount > BigDecimal.ZERO)
        protocols.sendTransaction(tokenSend)
        // 7 USDT at 6 decimals arrives as 7_000_000 units.
        assertEquals(BigInteger.valueOf(7_000_000), node.getTokenBalance(TronFullNode.USDT, to))
    }

    @Test
    fun tokenTransferAboveTheBalanceIsRefusedBeforeSending() = runBlocking {
        val from = program.wallet(ProtocolType.TRC20, 13).address
        node.fund(from, 100_000_000)
        node.mintToken(TronFullNode.USDT, from, BigInteger.valueOf(1_000_000))
        val to = protocols.getWalletAddress(PHRASE, ProtocolType.TRC20, 14)
        // Asking for 5 USDT means 5_000_000 units against a balance of 1_000_000, so transfer
        // itself throws while estimating. The inner runBlocking is needed because assertThrows
        // takes a plain lambda and transfer suspends.
        val refused = assertThrows(RuntimeException::class.java) { runBlocking { protocols.transfer(from, network, usdt, to, BigDecimal(5)) } }
        assertEquals("FAILED", refused.message) // the dry run's result, before anything is signed or sent
    }

    @Test
    fun tokenTransferThatRunsOutOfEnergyIsFailed() = runBlocking {
        val from = program.wallet(ProtocolType.TRC20, 15).address
        node.fund(from, 1_000_000) // 1 TRX, too little to burn for the transfer's energy
        node.mintToken(TronFullNode.USDT, from, BigInteger.valueOf(1_000_000))
        val to = protocols.getWalletAddress(PHRASE, ProtocolType.TRC20, 16)
        // Here the transfer is built and sent without error; the failure only shows afterwards, as
        // an empty receiver and a FAILED status.
        val send = protocols.transfer(from, network, usdt, to, BigDecimal(1))
        val hash = protocols.sendTransaction(send)
        assertEquals(BigInteger.ZERO, node.getTokenBalance(TronFullNode.USDT, to))
        assertEquals(TransactionStatus.FAILED, protocols.updateTransaction(send.transform().copy(hash = hash))!!.lastStatus)
    }

    @Test
    fun repeatedBalanceReadsOpenNoNewConnectionEachTime() = runBlocking {
        val from = program.wallet(ProtocolType.TRC20, 17).address
        node.fund(from, 1_000_000)
        val before = connectionsToNode()
        // Five reads go through the same ProtocolManager, and at most one new established
        // connection may appear, which allows the first read to open one.
        repeat(5) { protocols.getBalance(ProtocolType.TRC20, network.rpcs, from, listOf(NATIVE), from) }
        assertTrue(connectionsToNode() - before <= 1)
    }

    /** Open TCP connections to the node's port on this machine (/proc/net/tcp and tcp6: remote address, state 01 = established). */
    private fun connectionsToNode() = listOf("tcp", "tcp6").flatMap { java.io.File("/proc/net/$it").readLines().drop(1) }
        .map { it.trim().split(Regex("\\s+")) }.count { it[2].substringAfter(':').toInt(16) == node.port() && it[3] == "01" }

    @Test
    fun transferAboveTheBalanceIsRefused() = runBlocking {
        val from = program.wallet(ProtocolType.TRC20, 12).address
        node.fund(from, 1_000_000)
        // Sends 5 TRX from a wallet holding 1 TRX, with the USDT contract address used as a plain
        // recipient. Building succeeds, and only sendTransaction refuses.
        val tooMuch = protocols.transfer(from, network, network.nativeToken, TronFullNode.USDT, BigDecimal(5))
        val refused = assertThrows(RuntimeException::class.java) { runBlocking { protocols.sendTransaction(tooMuch) } }
        assertTrue(refused.message!!.contains("balance is not sufficient"))
        // The sender's balance is unchanged, so nothing was spent, not even a fee.
        assertEquals(1_000_000L, node.getBalance(from))
    }
}
