/*
 * Builds a bridge payment through BridgeOrderUseCase from the bridge networks the back end
 * reports, and checks it against the order stored there. First it picks an ERC20 source network,
 * its native coin and a route to USDT, then the route's target network and token, a recipient
 * wallet on that target and a form row for 10. The payment must go to the address the source's
 * mode selects and carry the order's total. Submitting the payment must then move the order out of
 * NEW.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.storeCurrentWallet
import com.veltero.app.network.repositories.OrderRepository
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.wallet
import com.veltero.app.type.OrderStatus
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.walletconnect.BridgeNetworkSyncer
import com.walletconnect.BridgeOrderUseCase
import com.walletconnect.ConfigModule
import com.walletconnect.MapProvider
import com.walletconnect.TransactionSaver
import com.walletconnect.TransactionSubmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** The bridge rules: a bridge payment carries the order's total to the address its source chain's mode names, and paying it pays the order. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class BridgeRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val node = StandInServers.start().evm()
    private val program = ProgramProtocols(app)
    /**
     * One manager both builds the payment and submits it, so the node, the keys and the networks
     * stay the same across both steps.
     */
    private val protocols = program.protocolManager()

    @Test
    fun aCoinSentToAnotherChainPaysTheOrdersTotalToItsPaymentAddress() = runBlocking {
        // Stores wallet 95 as the current wallet and funds it with 10 ETH (10^19 wei) on the node.
        val address = program.storeCurrentWallet(ProtocolType.ERC20, 95)
        node.fund(address, BigInteger.TEN.pow(19))
        val orders = OrderRepository(program.component.oauthRepositoryFactory.get(),
            MapProvider(ConfigModule()).get() as com.apollographql.apollo3.ApolloClient)
        val bridge = BridgeOrderUseCase(orders, protocols)

        // The networks come from the back end, and each first call below throws
        // NoSuchElementException when nothing matches, failing the test early.
        val networks = BridgeNetworkSyncer(orders, program.cache()).fetchBridgeNetworks()
        val source = networks.first { it.type == ProtocolType.ERC20 }
        val coin = source.tokens.first { it.isNative }
        // The route's target token code is matched without regard to case; the route then names
        // the target network's code and the token code used in the next two lines.
        val route = coin.routes.first { it.targetToken.equals("USDT", true) }
        val target = networks.first { it.code == route.target }
        val targetToken = target.tokens.first { it.code == route.targetToken }
        val recipient = program.wallet(target.type, 96).address
        // The row is built directly with the amount "10" and the recipient, standing in for the
        // bridge form's state.
        val row = BridgeTargets.Item("row", CoroutineScope(Dispatchers.IO), MutableStateFlow(target), MutableStateFlow(targetToken),
            MutableStateFlow("10"), MutableStateFlow(recipient), MutableStateFlow(false), MutableStateFlow(null), MutableStateFlow(null),
            MutableStateFlow(null), MutableStateFlow(coin), { MutableStateFlow(null) }, MutableStateFlow(true))
        // This network carries the 10 ETH balance that buildTransactionData checks the payment
        // against.
        val balances = network(ProtocolType.ERC20, node.url(), node.chainId(), token("ETH", NATIVE, 18).copy(tokenBalance = BigDecimal.TEN), token("USDT", EvmNode.USDT, 6))

        val payment = bridge.buildTransactionData(address, coin, balances, source, balances.nativeToken, listOf(row),
            listOf(OrderPreviewTarget(target.code, targetToken, BigDecimal(10), false, recipient, null)))
        // The order exists as soon as the payment is built and stays NEW until the payment is
        // sent.
        val order = orders.orderInfo(payment.id)!!
        assertEquals(OrderStatus.NEW, order.status)
        // An indirect source pays the address that paymentInfoCreate returns for the order, and
        // any other source pays the chain's own address. Both sides are lowercased so EVM checksum
        // casing cannot cause a mismatch.
        assertEquals(if (source.isInDirect()) orders.paymentInfoCreate(payment.id)!!.paymentTo.lowercase() else source.chainAddress.lowercase(),
            payment.transactionAddress!!.lowercase())
        // toBigInteger drops any fraction of the total before it is compared with the
        // transaction's value.
        assertEquals(order.total.toBigInteger(), payment.transactionValue)

        // The saver and the submitter share the protocol manager and cache used to build the
        // payment.
        TransactionSubmitter(TransactionSaver(protocols, program.cache()), protocols).submit(payment)
        // Paying moves the order on from NEW, which ties the transfer to the order.
        assertNotEquals(OrderStatus.NEW, orders.orderInfo(payment.id)!!.status)
    }
}
