package com.veltero.app.ui.fragment.pay

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.storeCurrentWallet
import com.veltero.app.api
import com.veltero.app.managers.EmployeeCompanyManager
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.managers.PayManager
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyEmptyItem
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel
import com.veltero.wallet.R
import com.walletconnect.GetBalanceUseCase
import com.walletconnect.PayrollEmployeeItemsLoader
import com.walletconnect.PayrollEmployerDecoder
import com.walletconnect.StringResource
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The Pay rules: what a merchant needs, the order's total and limits, and payroll off EVM. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PayRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val program = ProgramProtocols(app)
    /**
     * The same cache is handed to every manager and view model built in the tests.
     */
    private val cache = program.cache()

    /** The wallet at [index] as the current one, and the Pay repository signing in with it. */
    private fun signIn(type: ProtocolType, index: Int): Pair<String, PayRepository> =
        runBlocking { program.storeCurrentWallet(type, index) } to PayRepository(api(2), oauth())

    private fun oauth() = program.component.oauthRepositoryFactory.get()

    /** Collects [flows] on the main thread, as the screen's bindings do, and runs what is due until [done]. */
    private fun awaitMain(vararg flows: Flow<*>, done: () -> Boolean) {
        // The empty collectors only keep the flows subscribed. The tests read the values through
        // .value.
        flows.forEach { flow -> GlobalScope.launch(Dispatchers.Main) { flow.collect {} } }
        // The fully qualified name calls the top-level awaitMain and not this private overload
        // with the same name.
        com.veltero.app.awaitMain(done = done)
    }

    @Test
    fun aMerchantNeedsANameBesidesItsNetworkAndToken() {
        val (_, pay) = signIn(ProtocolType.ERC20, 40)
        val screen = PayAccountCreateViewModel(PayManager(pay, cache), pay, cache)
        // The first network that isAllowedForTarget, and its first token, give the screen
        // everything but the name.
        val network = runBlocking { pay.getPayNetworks() }.first { it.isAllowedForTarget }
        screen.selectNetwork(network)
        screen.selectToken(network.tokens.first())
        screen.companyName.value = "Tea shop"
        awaitMain(screen.createEnabled) { screen.createEnabled.value }

        // Emptying the name alone must turn creation off again.
        screen.companyName.value = ""
        awaitMain { !screen.createEnabled.value }
    }

    @Test
    fun anotherNetworkDropsTheTokenPickedOnTheFirst() {
        val (_, pay) = signIn(ProtocolType.ERC20, 43)
        val screen = PayAccountCreateViewModel(PayManager(pay, cache), pay, cache)
        // The destructuring needs at least two allowed networks; with fewer it throws.
        val (first, second) = runBlocking { pay.getPayNetworks() }.filter { it.isAllowedForTarget }
        screen.selectNetwork(first)
        screen.selectToken(first.tokens.first())
        screen.selectNetwork(second)
        assertEquals(null, screen.token.value)
    }

    @Test
    fun orderTotalIsTheSumOfPriceTimesCountWithinTheTokenLimits() {
        val (address, pay) = signIn(ProtocolType.ERC20, 41)
        val network = runBlocking { pay.getPayNetworks() }.first { it.isAllowedForTarget }
        val token = network.tokens.first { it.symbol == "USDT" }
        runBlocking {
            // The merchant is created first, and the order view model is built afterwards.
            pay.createAccount(MerchantCreateEntity(address, "Tea shop", network.code, token.code, null, null, null, null, false))
            cache.setBridgeNetworks(emptyList())
        }
        val screen = PayOrderCreateViewModel(PayManager(pay, cache), pay, cache)
        // No product yet: nothing to pay, the token's range is shown and Next stays off.
        awaitMain(screen.total, screen.limit, screen.amountError, screen.nextEnabled) { screen.limit.value.id == R.string.cost_limit_s }
        assertEquals(0, BigDecimal.ZERO.compareTo(screen.total.value!!.amount))
        assertFalse(screen.nextEnabled.value)

        screen.clickAddProduct()
        awaitMain { screen.products.value.size == 1 }
        val row = screen.products.value.single()
        row.name.value = "Tea"
        row.price.value = "2.5"
        row.count.value = "2"
        // 2.5 x 2 = 5.
        awaitMain { screen.total.value!!.amount.compareTo(BigDecimal(5)) == 0 }
        // the merchant's fee (1 %) is taken from what it gets
        assertEquals("4.95 USDT", screen.total.value!!.receiveValue)
        awaitMain { screen.limit.value == StringResource(R.string.you_will_get_s, "4.95 USDT") && screen.nextEnabled.value }

        row.count.value = "3"
        // 2.5 x 3 = 7.5.
        awaitMain { screen.total.value!!.amount.compareTo(BigDecimal("7.5")) == 0 }

        // A price that is no number counts as nothing; one under the token's minimum is refused.
        row.price.value = "tea"
        awaitMain { screen.total.value!!.amount.signum() == 0 && !screen.nextEnabled.value }
        // A tenth of the token's minAmount at count 1 falls under the minimum. That sets
        // amountError and changes the limit text to min_s.
        row.price.value = token.minAmount.divide(BigDecimal(10)).toPlainString()
        row.count.value = "1"
        awaitMain { screen.amountError.value && !screen.nextEnabled.value }
        assertEquals(R.string.min_s, screen.limit.value.id)
    }

    @Test
    fun payrollIsNotSupportedOnANonEvmWallet() {
        signIn(ProtocolType.TRC20, 42)
        val cloud = api<CloudAPI>(0)
        runBlocking {
            val networks = cloud.getAvailableNetworks()
            cache.setAvailableNetworks(networks)
            // The start network is the first TRC20 network from the cloud list.
            cache.setStartNetworkId(networks.first { it.protocolType == ProtocolType.TRC20 }.networkId)
        }
        val payroll = PayrollRepository(api(3), oauth())
        val employer = EmployerCompanyViewModel(GetBalanceUseCase(program.protocolManager()), program.balancesManager(), payroll,
            PayrollEmployerDecoder(Web3jConnectManager()), cache)
        val employee = EmployeeCompanyManager(PayrollEmployeeItemsLoader(payroll, program.erc20()), cache)
        val menu = GeneralMainMenuViewModel(employer, employee, PayManager(PayRepository(api(2), oauth()), cache), cache)

        // For this TRC20 wallet, the menu holds ServiceMainPayrollCompanyEmptyItem(false) and
        // never the (true) variant.
        awaitMain(menu.menu) { ServiceMainPayrollCompanyEmptyItem(false) in menu.menu.value }
        assertTrue(ServiceMainPayrollCompanyEmptyItem(true) !in menu.menu.value)
    }
}
