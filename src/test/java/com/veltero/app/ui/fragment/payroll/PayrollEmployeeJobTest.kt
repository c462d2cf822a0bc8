package com.veltero.app.ui.fragment.payroll

import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeFragment
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import java.math.BigInteger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the program's start: an employee sees the company that hired them and the salary due, and receives it on chain. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PayrollEmployeeJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun theEmployeeSeesTheJobAndReceivesTheSalary() {
        val (activity, employee) = WalletProgram.start(ProtocolType.ERC20, 146) { employee ->
            node.fund(employee, BigInteger.TEN.pow(18))
            EmployerProgram.hire(145, "Work Co", employee, "10")
            node.increaseTime(86_400)
        }
        val before = node.tokenBalance(EvmNode.USDT, employee)
        val screen = Screen(activity)
        // the wallet tab's work card opens the employee's screen: the company and a day's salary due
        screen.await("the work card") { "Salary from Work Co" in screen.texts() }
        screen.tapText("Salary from Work Co")
        screen.awaitShown<PayrollEmployeeFragment>()
        // at least a day's 10 USDT (the node's clock may stand ahead of this machine's, moved by other tests)
        screen.await("the job") { screen.rows(R.id.recyclerView).any { "Work Co" in it } }
        val due = screen.rows(R.id.recyclerView).single().firstNotNullOf { Regex("([0-9.]+) USDT").matchEntire(it) }.groupValues[1].toBigDecimal()
        assertTrue("$due", due >= java.math.BigDecimal.TEN)
        screen.tapRow(R.id.recyclerView, "Work Co")
        screen.await("the confirm screen") { "Confirmation" in screen.texts() }
        screen.tapText("Next")
        WalletProgram.PIN.forEach { screen.tapText(it.toString()) }
        screen.await("the claim") { node.tokenBalance(EvmNode.USDT, employee) > before }
        val received = node.tokenBalance(EvmNode.USDT, employee) - before
        // what was shown, and what accrued since (a second is 0.000116 USDT)
        val shown = due.movePointRight(6).toBigInteger()
        assertTrue("$received for $due", received >= shown && received < shown + BigInteger.valueOf(100_000))
    }
}
