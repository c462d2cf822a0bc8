package com.veltero.app.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.storeCurrentWallet
import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.network.entity.pay.PayProductEntity
import com.veltero.app.network.repositories.OauthRepository
import com.veltero.app.network.repositories.OrderRepository
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.app.type.OrderStatus
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.veltero.standin.StandInServers
import com.walletconnect.BridgeNetworkSyncer
import com.walletconnect.ConfigModule
import com.walletconnect.ConstantSupplier
import com.walletconnect.MapProvider
import com.walletconnect.NetworkErrorManager
import com.walletconnect.NetworkModule
import com.walletconnect.ServiceProvider
import java.math.BigDecimal
import java.time.Duration
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The repositories behind an OAuth sign-in (Pay, Payroll, wallet ids, bridge orders) on a wallet of the program's own
 * storage and protocols, with the APIs and the GraphQL client as the component builds them, against the stand-ins.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SignedInRepositoriesTest {
    /**
     * A getter, so each use reads the application context of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val servers = StandInServers.start()
    private val program = ProgramProtocols(app)
    private val interceptors = CloudInterceptor_Factory.create(Provider { NetworkErrorManager() })

    /**
     * Unlike RepositoriesTest, there is no DoubleCheck here, so each call builds a new API
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> api(id: Int): T = ServiceProvider(NetworkModule(), ConstantSupplier(app), interceptors, id).get() as T

    /** The wallet at [index] of the test phrase as the current wallet, and the OAuth repository of the component. */
    private suspend fun signIn(index: Int): Pair<String, OauthRepository> {
        // Returns the wallet's address, which the tests use as the key for the stored token.
        return program.storeCurrentWallet(ProtocolType.ERC20, index) to program.component.oauthRepositoryFactory.get()
    }

    @Test
    fun payRepositorySignsInThenKeepsTheMerchantAndItsOrders() = runBlocking {
        val (address, oauth) = signIn(0)
        val pay = PayRepository(api(2), oauth)
        // Only a network allowed for the target can take the merchant account.
        val network = pay.getPayNetworks().first { it.isAllowedForTarget }
        val merchant = pay.createAccount(
            MerchantCreateEntity(address, "Tea shop", network.code, network.tokens.first().code, null, null, null, null, false)
        )
        // The merchant read back must be the one this wallet just created.
        assertEquals("Tea shop", pay.getPayMerchants().company)
        // the code flow (message signed by the wallet, PKCE authorize, token) stored the token for the wallet
        assertTrue(program.database().accountDao.getPayrollToken(address)!!.contains("access_token"))

        val order = pay.createOrder(merchant, listOf(PayProductEntity("Tea", BigDecimal("2.5"), BigDecimal("2"))))
        // 2.5 times 2 is 5; compareTo ignores scale, so 5 and 5.0 count as equal.
        assertEquals(0, BigDecimal("5").compareTo(order.totalAmount))
        assertTrue(pay.getPayOrders().any { it.id == order.id })
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRepeatedOnce() = runBlocking {
        val (address, oauth) = signIn(1)
        val payroll = PayrollRepository(api(3), oauth)
        // A 1 ms lifetime makes the token stored by updateToken expire at once. The longer
        // lifetime set next gives the refreshed token time to last through the test.
        servers.standIns().oauth().setAccessTokenLifetime(Duration.ofMillis(1))
        oauth.updateToken()
        servers.standIns().oauth().setAccessTokenLifetime(Duration.ofMinutes(10))
        // The expired token is kept to show later that a new one replaced it.
        val expired = program.database().accountDao.getPayrollToken(address)

        val salaryNetwork = api<CloudAPI>(0).getAvailableNetworks().first { it.salaryNetworkId != null }.salaryNetworkId!!
        // a wallet without a company reads none ("company not found" is no error)
        assertNull(payroll.getEmployerCompany(salaryNetwork))
        // The call above got past the expired token, so a different token is now stored for the
        // wallet.
        assertNotEquals(expired, program.database().accountDao.getPayrollToken(address))
        assertEquals("Acme", payroll.createEmployerCompany(salaryNetwork, "Acme").name)
        assertEquals("Acme", payroll.getEmployerCompany(salaryNetwork)!!.name)
    }

    @Test
    fun walletRepositoryRegistersASignedWalletId() = runBlocking {
        val address = program.wallet(ProtocolType.ERC20, 2).address
        val wallets = WalletRepository(api(0), program.protocolManager())
        val name = "net" + UUID.randomUUID().toString().take(8)
        assertEquals("@$name", wallets.setWalletId(address, ProtocolType.ERC20, name).username)
        assertEquals("@$name", wallets.getWalletIdByAddress(address)!!.username)
        assertEquals(address.lowercase(), wallets.getAddressByWalletId(name).address.lowercase())
        // The back end's networks must all map to a known protocol type.
        assertTrue(wallets.getAvailableNetworks().none { it.protocolType == ProtocolType.UNKNOWN })
    }

    @Test
    fun orderRepositoryPreviewsCreatesAndReadsABridgeOrder() = runBlocking {
        val (address, oauth) = signIn(3)
        // MapProvider over ConfigModule yields the component's GraphQL client, cast to Apollo's
        // client type.
        val orders = OrderRepository(oauth, MapProvider(ConfigModule()).get() as com.apollographql.apollo3.ApolloClient)
        val networks = BridgeNetworkSyncer(orders, program.cache()).fetchBridgeNetworks()
        val source = networks.first { it.type == ProtocolType.ERC20 }
        val coin = source.tokens.first { it.isNative && it.routes.isNotEmpty() }
        val route = coin.routes.first()
        // The target token is looked up on the network the route points to, by the route's token
        // code.
        val targetToken = networks.first { it.code == route.target }.tokens.first { it.code == route.targetToken }
        // Twice the route's minimum keeps the amount above that minimum.
        val targets = listOf(OrderPreviewTarget(route.target, targetToken, route.min.multiply(BigDecimal(2)), false, address, null))

        val preview = orders.getPreviewOrder(source.code, coin.code, coin.symbol, targets)
        assertEquals(listOf(route.target), preview.targets.map { it!!.chain })
        val order = orders.orderCreate(source.code, coin.code, address, targets)!!
        // An order created from the same targets must total what the preview showed.
        assertEquals(preview.total, order.total)
        assertEquals(OrderStatus.NEW, orders.orderInfo(order.uuid)!!.status)
        // an indirect payment goes to an address made for the order
        assertTrue(orders.paymentInfoCreate(order.uuid)!!.paymentTo.startsWith("0x"))
    }
}
