package com.veltero.app.ui.fragment.payroll

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.ConfigModule
import com.walletconnect.DatabaseModule
import com.walletconnect.NetworkModule
import com.walletconnect.RoomModule
import com.walletconnect.VelteroAppComponent
import java.math.BigInteger
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.EmployeeEntity
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager_Factory
import com.veltero.app.protocols.etherium.web3j.Web3jManager_Factory
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.WalletDaoEntity
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.DatePeriod
import com.walletconnect.NetworkErrorManager
import com.walletconnect.TransferUseCase
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The employer jobs' start: the test phrase's wallet [index] holding 10 ETH and 1000 USDT, whose payroll company
 * [name] stands on the node (made through the factory) and in the back end, made once per JVM and then reused, as an
 * earlier session of the app left it; the program is started and unlocked and the company opened from the Services tab.
 */
object EmployerProgram {
    private val node: EvmNode get() = StandInServers.start().evm()
    private val companies = mutableMapOf<Int, String>()

    /** The company contract of wallet [index]'s company (null before its first start). */
    fun contract(index: Int): String? = companies[index]

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Makes the company of [address] (wallet [index], the current one) on the node and in the back end, the first time. */
    private fun company(index: Int, address: String, name: String, component: VelteroAppComponent) {
        if (index in companies) return
        node.fund(address, BigInteger.TEN.pow(19))
        node.mint(EvmNode.USDT, address, BigInteger.valueOf(1_000_000_000))
        companies[index] = node.createCompany(address)
        runBlocking { (component.payrollRepositoryProvider.get() as PayrollRepository).createEmployerCompany("ethereum", name) }
    }

    /**
     * Has wallet [index]'s company [name] hire [employee] ("Ann", cook) at [salary] USDT a day from now on, as the
     * employer's app does (setEmployee on the contract, then the back end), with 100 USDT in the contract.
     */
    fun hire(index: Int, name: String, employee: String, salary: String) = runBlocking(Dispatchers.IO) {
        val component = VelteroAppComponent(RoomModule(), NetworkModule(), DatabaseModule(), ConfigModule(), app)
        val program = ProgramProtocols(app)
        val cache = component.dataManagerProvider.get() as CacheUseCase
        val current = cache.getCurrentWallet()
        val employer = program.wallet(ProtocolType.ERC20, index).address
        if (!employer.equals(current?.publicKey, true)) program.database().run { cache.setCurrentWallet(accountDao.getAccount(walletDao.insert(WalletDaoEntity(null, employer, 1, "Main", "W")))) }
        company(index, employer, name, component)
        node.mint(EvmNode.USDT, companies[index], BigInteger.valueOf(100_000_000))
        val usdt = token("USDT", EvmNode.USDT, 6)
        val net = network(ProtocolType.ERC20, node.url(), node.chainId(), token("ETH", NATIVE, 18), usdt).copy(salaryId = "ethereum")
        val web3 = Web3jConnectManager_Factory.create(Web3jManager_Factory.create()) { NetworkErrorManager() }.get()
        val item = (component.payrollStateProvider.get() as EmployerCompanyViewModel).loadCompanyItem(net)!!
        val period = DatePeriod(Date(System.currentTimeMillis() - 1000), Date(System.currentTimeMillis() + 86_400_000L * 365))
        program.protocolManager().sendTransaction(TransferUseCase(cache, web3).transfer(item, salary, SalaryType.DAY, usdt, employee, null, period, true, true))
        (component.payrollRepositoryProvider.get() as PayrollRepository)
            .addEmployee("ethereum", EmployeeEntity(employee, "Ann", "ann@example.com", "Cook", "2024-01-01", AutoPayPeriod.NONE, null, null))
        current?.let { cache.setCurrentWallet(it) }
    }

    /** Goes on from the confirm screen with the PIN, waits for the sent transaction and goes back from its details. */
    fun Screen.confirmWithPin() {
        await("the confirm screen") { "Confirmation" in texts() }
        tapText("Next")
        WalletProgram.PIN.forEach { tapText(it.toString()) }
        await("the sent transaction") { shown()?.javaClass?.simpleName == "TransactionDetailsFragment" }
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    }

    /** Starts the program with wallet [index]'s company [name] (made the first time), after [prepare] (hire, ...). */
    fun start(index: Int, name: String, prepare: () -> Unit = {}): Screen {
        val (activity, _) = WalletProgram.start(ProtocolType.ERC20, index) { address ->
            company(index, address, name, VelteroAppComponent(RoomModule(), NetworkModule(), DatabaseModule(), ConfigModule(), app))
            prepare()
        }
        return Screen(activity).apply {
            await("the wallet tab") { shown()?.javaClass?.simpleName == "WalletMainFragment" }
            tap(R.id.mainMenuDialog)
            await("the company card") { name in texts() }
            tapText(name)
            awaitShown<com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment>()
        }
    }
}
