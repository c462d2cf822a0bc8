package com.veltero.app.ui.fragment.general.wallet.main.history

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.transfer
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.standin.StandInServers
import com.veltero.standin.TronFullNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** The rule under the TRON history: what TronGrid lists for the wallet becomes its sent and received rows, coin and token apart. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TronHistoryTest {
    private val node = StandInServers.start().tron()
    private val program = ProgramProtocols(ApplicationProvider.getApplicationContext())
    private val protocols = program.protocolManager()
    /**
     * USDT is the second token in this list, which is why the token send below uses net.tokens[1].
     */
    private val net = network(ProtocolType.TRC20, "", null, token("TRX", NATIVE, 6), token("USDT", TronFullNode.USDT, 6))

    @Test
    fun transfersListedByTronGridAreTheWalletsSentAndReceivedRows() = runBlocking(Dispatchers.IO) {
        val from = program.wallet(ProtocolType.TRC20, 97).address
        val to = program.wallet(ProtocolType.TRC20, 98).address
        val payer = program.wallet(ProtocolType.TRC20, 99).address
        node.fund(from, 500_000_000)
        node.fund(payer, 100_000_000)
        // At the token's 6 decimals, 50_000_000 base units is 50 USDT, more than the 7 USDT sent.
        node.mintToken(TronFullNode.USDT, from, BigInteger.valueOf(50_000_000))
        val coin = protocols.sendTransaction(protocols.transfer(from, net, net.nativeToken, to, BigDecimal(20)))
        val usdt = protocols.sendTransaction(protocols.transfer(from, net, net.tokens[1], to, BigDecimal(7)))
        // This payment goes from the payer to `from`, so in `from`'s history it becomes the
        // received row.
        val paid = protocols.sendTransaction(protocols.transfer(payer, net, net.nativeToken, from, BigDecimal(3)))

        program.cache().setBalanceNetworks(listOf(net), from)
        // first suspends until history emits a non-empty list. getValue throws if any transfer's
        // hash is missing from that list.
        val rows = protocols.getHistory(from, ProtocolType.TRC20).first { it.isNotEmpty() }.associateBy { it.hash }
        // single() requires exactly one transfer entry per row. setScale(6) turns 20 into
        // 20.000000 on both sides.
        assertEquals(TransactionDataTo.Send(to, BigDecimal(20).setScale(6)), rows.getValue(coin).transactionData.single().normalized())
        assertEquals("USDT" to TransactionDataTo.Send(to, BigDecimal(7).setScale(6)), rows.getValue(usdt).let { it.tokenCode to it.transactionData.single().normalized() })
        assertEquals(TransactionDataTo.Input(payer, BigDecimal(3).setScale(6)), rows.getValue(paid).transactionData.single().normalized())
    }

    /**
     * setScale(6) with no rounding mode throws if an amount has more than six decimals. Null
     * amounts stay null, and other subtypes pass through unchanged.
     */
    private fun TransactionDataTo.normalized() = when (this) {
        is TransactionDataTo.Send -> copy(amount = amount?.setScale(6))
        is TransactionDataTo.Input -> copy(amount = amount?.setScale(6))
        else -> this
    }
}
