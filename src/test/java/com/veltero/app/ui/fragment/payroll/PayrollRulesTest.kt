package com.veltero.app.ui.fragment.payroll

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.storeCurrentWallet
import com.veltero.app.api
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.EmployeeEntity
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager_Factory
import com.veltero.app.protocols.etherium.web3j.Web3jManager_Factory
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.wallet
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFinesData
import com.veltero.app.utils.DatePeriod
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.CacheAndConnectionHolder
import com.walletconnect.GetBalanceUseCase
import com.walletconnect.NetworkErrorManager
import com.walletconnect.PayrollEmployerDecoder
import com.walletconnect.TransferUseCase
import com.walletconnect.UserFacingException
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import com.walletconnect.PayrollSalaryReceiveUseCase
import com.walletconnect.PayrollEmployeeItemsLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The payroll rules: salary per day of each period, fine bounds, the claim less the fines. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PayrollRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val node = StandInServers.start().evm()
    private val program = ProgramProtocols(app)
    private val cache = program.cache()
    /**
     * The same manager serves the fines, the decoder and the transfers below. It is built from the
     * generated factories, with a provider that makes a new NetworkErrorManager.
     */
    private val web3 = Web3jConnectManager_Factory.create(Web3jManager_Factory.create(), { NetworkErrorManager() }).get()
    private val usdt = token("USDT", EvmNode.USDT, 6)
    /**
     * "ethereum" is the network key that the back-end calls below use.
     */
    private val net = network(ProtocolType.ERC20, node.url(), node.chainId(), token("ETH", NATIVE, 18), usdt).copy(salaryId = "ethereum")

    /**
     * The salary is in USDT base units. The null fields of WorkerInfo are left unset for these
     * checks.
     */
    private fun employee(address: String, salary: Long, period: SalaryType) =
        EmployeeItem(net, usdt, null, WorkerInfo(address, usdt.address, BigInteger.valueOf(salary), period, null, null, null, null))

    private fun company(vararg employees: EmployeeItem) = EmployerCompanyItem(net, null, listOf(usdt), employees.toList())

    @Test
    fun salaryPerDayIsTheSalaryOverThePeriodsDaysRoundedDownToTheToken() {
        // Depends on today's month, so the monthly case works whether the month has 28 or 31 days.
        val days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        // a month's salary is spread over the days of this month
        assertEquals(BigDecimal("100.000000"), employee("0x1", 700_000_000, SalaryType.WEEK).salaryOfDay)
        assertEquals(BigDecimal("7.000000"), employee("0x1", 7_000_000, SalaryType.DAY).salaryOfDay)
        // The monthly salary is days × 9 USDT, so dividing by this month's days gives exactly 9.
        assertEquals(BigDecimal("9.000000"), employee("0x1", days * 9_000_000L, SalaryType.MONTH).salaryOfDay)
        // 10 USDT a week is 1.428571 (not ...572) a day
        assertEquals(BigDecimal("1.428571"), employee("0x1", 10_000_000, SalaryType.WEEK).salaryOfDay)
    }

    @Test
    fun aFineIsRefusedBelowOneBaseUnitOfTheToken() = runBlocking {
        val worker = employee("0x1", 2_000_000_000, SalaryType.MONTH)
        val item = company(worker).copy(company = com.veltero.app.network.entity.payroll.EmployerCompanyEntity("c", "ethereum", "Acme", null, "0x2", null, null, null))
        // The holder is called as a function with the fine data and the typed amount. In the last
        // test, the same call returns the fine transaction that is sent.
        val fine = CacheAndConnectionHolder(cache, web3)
        // The inputs are zero, a negative number, 0.0000001 (seven decimals, a tenth of USDT's
        // smallest unit), a word, and an empty input. The typed value becomes the assertion
        // message, so a failure names the input.
        for (typed in listOf("0", "-1", "0.0000001", "ten", "")) {
            // assertThrows takes a plain lambda, so the suspending call is wrapped in its own
            // runBlocking.
            val refused = assertThrows(UserFacingException::class.java) { runBlocking { fine(PayrollEmployerFinesData(item, worker), typed) } }
            assertEquals(typed, R.string.error_amount, refused.resource.id)
        }
    }

    /** The wallet at [index], funded for fees, as the current one, and the payroll back end signed in with it. */
    private suspend fun signIn(index: Int): Pair<String, PayrollRepository> {
        // Makes the wallet current, so the repository signs in as it. Calling signIn(74) later
        // switches the current wallet to the employee.
        val address = program.storeCurrentWallet(ProtocolType.ERC20, index)
        node.fund(address, BigInteger.TEN.pow(19))
        return address to PayrollRepository(api(3), program.component.oauthRepositoryFactory.get())
    }

    @Test
    fun theEmployeeReceivesWhatTheContractOwesLessFines() = runBlocking {
        // Only derives the employee's address; that wallet becomes current later, in signIn(74).
        val employee = program.wallet(ProtocolType.ERC20, 74).address
        val (employer, payroll) = signIn(73)
        val contract = node.createCompany(employer)
        // Puts 100 USDT into the contract, enough for the day's salary it must pay.
        node.mint(EvmNode.USDT, contract, BigInteger.valueOf(100_000_000))
        val manager = EmployerCompanyViewModel(GetBalanceUseCase(program.protocolManager()), program.balancesManager(), payroll, PayrollEmployerDecoder(web3), cache)
        payroll.createEmployerCompany("ethereum", "Acme")
        // The pay period starts a second ago and runs for a year, so accrual has already begun.
        val start = DatePeriod(Date(System.currentTimeMillis() - 1000), Date(System.currentTimeMillis() + 86_400_000L * 365))
        // Sets the employee on the contract at 10 USDT per day. This must be mined before the
        // fine, because the fine is built from the reloaded item.
        program.protocolManager().sendTransaction(TransferUseCase(cache, web3).transfer(manager.loadCompanyItem(net)!!, "10", SalaryType.DAY, usdt, employee, null, start, true, true))
        payroll.addEmployee("ethereum", EmployeeEntity(employee, "Ann", "ann@example.com", "Cook", "2024-01-01", AutoPayPeriod.NONE, null, null))
        // Loaded again so that employeesInfo holds the new employee; single() fails if the count
        // is not exactly one.
        val item = manager.loadCompanyItem(net)!!
        program.protocolManager().sendTransaction(CacheAndConnectionHolder(cache, web3)(PayrollEmployerFinesData(item, item.employeesInfo.single()), "3"))
        // Moves the node's clock forward a day, so a full 10 USDT accrues.
        node.increaseTime(86_400)

        val (_, employeePayroll) = signIn(74)
        val work = PayrollEmployeeItemsLoader(employeePayroll, program.erc20()).buildEmployeeItems(employee, listOf(net)).single()
        // compareTo ignores scale, whereas equals would tell 3 apart from 3.000000.
        assertEquals(0, BigDecimal(3).compareTo(work.getFines()))
        assertTrue(work.getSalaryValue() >= BigDecimal(10))
        // The claim is built for the salary value shown on the work item.
        val receive = PayrollSalaryReceiveUseCase(cache, web3).getSalaryReceive(net, work.token, work.company, work.getSalaryValue())
        program.protocolManager().sendTransaction(receive)
        // what accrued up to the claim's block, less the fine (a second's accrual is 0.000115 USDT)
        val received = BigDecimal(node.tokenBalance(EvmNode.USDT, employee)).movePointLeft(6)
        // The upper bound allows about 86 seconds more at 0.000115 USDT a second (86 × 0.000115 ≈
        // 0.0099).
        assertTrue("$received for ${work.getTotal()}", received >= work.getTotal() && received < work.getTotal() + BigDecimal("0.01"))
    }
}
