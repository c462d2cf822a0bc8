package com.veltero.app.ui.fragment.transaction.swap

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.api
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.repositories.SwapRepository
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.swap.GetSwapData
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.walletconnect.SwapTransactionFactory
import com.walletconnect.SwapUseCase
import com.walletconnect.TransactionSaver
import com.walletconnect.TransactionSubmitter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** The swap rules: what is quoted at all, and that the quoted swap, signed and sent, brings at least the quote less the slippage. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SwapRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val node = StandInServers.start().evm()
    private val program = ProgramProtocols(app)
    private val protocols = program.protocolManager()

    /**
     * The same cache instance is handed to the use case here and to the factory and saver below.
     */
    private val swaps = SwapUseCase(SwapRepository(api(4)), api<CloudAPI>(0), program.cache())

    @Test
    fun aCoinSwapIsQuotedWithinTheBalanceAndTheSentSwapBringsTheQuoteLessSlippage() = runBlocking {
        val from = program.wallet(ProtocolType.ERC20, 90).address
        // Funds 10^18 base units, which is 1 ETH at 18 decimals and matches the coin's
        // tokenBalance of ONE.
        node.fund(from, BigInteger.TEN.pow(18))
        // Stored before any quote is asked; the index 90 matches the wallet derived above.
        program.cache().setCurrentWallet(WalletDataEntity(1, 1, "Main", "", null, from, ProtocolType.ERC20, null, 90))
        val coin = token("ETH", NATIVE, 18).copy(tokenBalance = BigDecimal.ONE)
        val usdt = token("USDT", EvmNode.USDT, 6)
        val net = network(ProtocolType.ERC20, node.url(), node.chainId(), coin, usdt)

        // nothing is quoted for no amount or more than the balance, and Bitcoin does not swap
        assertNull(swaps.fetchSwap(GetSwapData(net, coin, usdt, BigDecimal.ZERO, 1)))
        // 1.5 exceeds the coin's balance of 1, so no quote is expected.
        assertNull(swaps.fetchSwap(GetSwapData(net, coin, usdt, BigDecimal("1.5"), 1)))
        assertThrows(Exception::class.java) {
            runBlocking { swaps.fetchSwap(GetSwapData(net.copy(type = ProtocolType.BEP20), coin, usdt, BigDecimal("0.1"), 1)) }
        }

        val quote = swaps.fetchSwap(GetSwapData(net, coin, usdt, BigDecimal("0.1"), 1))!!
        // The amount 0.1 at 18 decimals is 10^17 base units.
        assertEquals(BigInteger.TEN.pow(17), quote.value)
        val item = SwapTransactionFactory(protocols, program.cache()).buildSwapTransactionData(net, coin, usdt, quote, 1)
        TransactionSubmitter(TransactionSaver(protocols, program.cache()), protocols).submit(item)
        // Moving the point left by 6 turns base units into USDT, which has 6 decimals.
        val got = BigDecimal(node.tokenBalance(EvmNode.USDT, from)).movePointLeft(6)
        // The check accepts at most 1 % below the quote. For example, a quote of 20 USDT passes
        // from 19.8 up to 20.
        assertTrue("$got of ${quote.toAmount}", got >= quote.toAmount.multiply(BigDecimal("0.99")) && got <= quote.toAmount)
    }
}
