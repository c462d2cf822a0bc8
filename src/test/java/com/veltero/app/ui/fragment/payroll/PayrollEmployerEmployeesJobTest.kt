package com.veltero.app.ui.fragment.payroll

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import com.veltero.app.AppTestRunner
import com.veltero.app.ui.fragment.payroll.EmployerProgram.confirmWithPin
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusFragment
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListFragment
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.PayrollEmployerDetailsBinding
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric
import com.veltero.app.jobs.Screen.Companion.touch

/**
 * From the program's start: the employer adds an employee (setEmployee on the contract, the back end keeps them) and
 * finds them listed; opens an employee's edit form (filled with their terms), gives them a bonus preset and a fine, moves
 * them to a new address and removes them (the back end follows both).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PayrollEmployerEmployeesJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun anEmployeeIsAddedThroughTheConfirmAndPin() {
        val screen = EmployerProgram.start(147, "Staff Co")
        val employee = "0x" + "48".repeat(20)
        screen.tap(R.id.employeeGroupButton)
        screen.type(R.id.fullNameInput, "Bob")
        screen.type(R.id.positionInput, "Driver")
        screen.type(R.id.contactInput, "bob@example.com")
        assertEquals("Salary", screen.view<android.widget.TextView>(R.id.salaryInput).hint.toString())
        screen.type(R.id.salaryInput, "700")
        screen.type(R.id.addressView, employee)
        screen.tap(R.id.currencyView)
        screen.tapText("USDT")
        // the picked token's icon, name and network apart
        screen.view<android.view.View>(R.id.currencyView).let { com.veltero.app.jobs.Screen.apart(it.findViewById(R.id.currencyImg), it.findViewById(R.id.currencyToken), it.findViewById(R.id.currencyNetwork)) }
        screen.tap(R.id.saveButton)
        screen.confirmWithPin()
        screen.awaitShown<PayrollEmployerFragment>()
        // the dashboard counts, and the list shows, the employees that both the contract and the back end hold
        screen.await("the employee count") { screen.texts().any { it.startsWith("1 ") && "employee" in it } }
        screen.tap(R.id.employeeGroupButton)
        screen.awaitShown<PayrollEmployerEmployeesListFragment>()
        screen.await("the employee") { screen.texts().contains("Bob") }
    }

    /** The contract's [what] (pending, fines) for [employee], in USDT's base units. */
    private fun contract(what: String, employee: String): BigInteger = Numeric.toBigInt(Web3j.build(HttpService(node.url())).ethCall(
        Transaction.createEthCallTransaction(employee, EmployerProgram.contract(248), FunctionEncoder.encode(Function(what, listOf(Address(employee)), listOf()))),
        DefaultBlockParameterName.LATEST).send().value)

    @Test
    fun anEmployeeGetsABonusAndAFineMovesAndIsRemoved() {
        val worker = "0x" + "49".repeat(20)
        val moved = "0x" + "4a".repeat(20)
        val screen = EmployerProgram.start(248, "Crew Co") { EmployerProgram.hire(248, "Crew Co", worker, "100") }
        // the employee's screen, from the list (the dashboard's, or the one a transaction returns to)
        fun details(): PayrollEmployerDetailsBinding {
            screen.await("the list or the dashboard") { screen.shown().let { it is PayrollEmployerEmployeesListFragment || it is PayrollEmployerFragment } }
            if (screen.shown() is PayrollEmployerFragment) screen.tap(R.id.employeeGroupButton)
            screen.awaitShown<PayrollEmployerEmployeesListFragment>()
            screen.await("the employee") { "Ann" in screen.texts() }
            screen.tapText("Ann")
            return DataBindingUtil.getBinding(screen.awaitShown<PayrollEmployerEmployeeDetailsFragment>().requireView())!!
        }
        // the back end's employees of the company
        val listed = { runBlocking(Dispatchers.IO) { (ProgramProtocols(screen.activity.application).component.payrollRepositoryProvider.get() as PayrollRepository)
            .getEmployerCompany("ethereum")!!.employees.orEmpty().map { it.address.lowercase() } } }
        // the edit form opens with the employee's terms; saved unchanged, it goes back to the list
        details().photoImage.touch()
        screen.awaitShown<PayrollEmployerAddEmployeeFragment>()
        screen.await("the employee's terms") { listOf("Ann", "Cook", "ann@example.com", "100.000000", worker, "Tether USD", "Without auto payout", "Day", "Week", "Month").all { it in screen.texts() } }
        screen.tap(R.id.saveButton)
        // a bonus of a quarter of the day's 100 USDT: the contract owes 25 USDT more (and what accrues meanwhile)
        val owed = contract("pending", worker)
        val terms = details()
        screen.await("the salary terms") { screen.texts().any { it.startsWith("Salary 100 USDT") } }
        terms.badgeImage.touch()
        screen.awaitShown<PayrollEmployerBonusFragment>()
        screen.tapText("25")
        screen.tapText("Send")
        screen.confirmWithPin()
        val bonus = contract("pending", worker) - owed
        assertTrue("$bonus", bonus >= BigInteger.valueOf(25_000_000) && bonus < BigInteger.valueOf(26_000_000))
        // a fine of 3 USDT
        details().logoImage.touch()
        screen.awaitShown<PayrollEmployerFineFragment>()
        screen.type(R.id.amountView, "3")
        screen.tap(R.id.sendButton)
        screen.confirmWithPin()
        assertEquals(BigInteger.valueOf(3_000_000), contract("fines", worker))
        // a new address: the contract moves the employee with the fine; the back end lists them under it
        details().amountText.touch()
        val change = screen.awaitShown<PayrollEmployerChangeAddressFragment>()
        // the skip-payment switch shows its label; a tap on it turns it on, a second off again
        screen.tapText("Skip payment")
        assertTrue(change.viewModel.skipPayment.value && screen.view<SwitchCompat>(R.id.skipPaymentSwitch).isChecked)
        screen.tapText("Skip payment")
        assertFalse(change.viewModel.skipPayment.value || screen.view<SwitchCompat>(R.id.skipPaymentSwitch).isChecked)
        screen.type(R.id.addressView, moved)
        screen.await("the next button") { screen.view<android.view.View>(R.id.nextButton).isEnabled }
        screen.tap(R.id.nextButton)
        screen.confirmWithPin()
        assertEquals(BigInteger.valueOf(3_000_000), contract("fines", moved))
        assertEquals(BigInteger.ZERO, contract("fines", worker))
        assertEquals(listOf(moved), listed())
        // removal (the sheet also offers to pay out first), confirmed on its sheet and with the PIN: the contract forgets the employee and the list drops them
        details().backgroundImage.touch()
        screen.await("the removal sheet") { screen.texts().containsAll(listOf("Ann", "Confirm", "Pay out and remove")) }
        screen.tapText("Confirm")
        screen.confirmWithPin()
        assertEquals(BigInteger.ZERO, contract("fines", moved))
        screen.await("the list without the employee") { screen.shown() is PayrollEmployerEmployeesListFragment && "Ann" !in screen.texts() }
        assertEquals(emptyList<String>(), listed())
    }

    @Test
    fun anEmployeeWhoseAddressHasLettersGetsNewTermsWithoutAMove() {
        val worker = "0x" + "4b".repeat(20)
        val screen = EmployerProgram.start(249, "Letter Co") { EmployerProgram.hire(249, "Letter Co", worker, "100") }
        screen.tap(R.id.employeeGroupButton)
        screen.awaitShown<PayrollEmployerEmployeesListFragment>()
        screen.await("the employee") { "Ann" in screen.texts() }
        screen.tapText("Ann")
        DataBindingUtil.getBinding<PayrollEmployerDetailsBinding>(screen.awaitShown<PayrollEmployerEmployeeDetailsFragment>().requireView())!!.photoImage.touch()
        screen.awaitShown<PayrollEmployerAddEmployeeFragment>()
        screen.await("the employee's terms") { "100.000000" in screen.texts() }
        // the same address, kept as it is; only the salary changes
        screen.type(R.id.salaryInput, "120")
        screen.tap(R.id.saveButton)
        screen.confirmWithPin()
        screen.await("the list or the dashboard") { screen.shown().let { it is PayrollEmployerEmployeesListFragment || it is PayrollEmployerFragment } }
        if (screen.shown() is PayrollEmployerFragment) screen.tap(R.id.employeeGroupButton)
        screen.await("the employee") { "Ann" in screen.texts() }
        screen.tapText("Ann")
        screen.await("the new salary") { screen.texts().any { it.startsWith("Salary 120 USDT") } }
    }
}
