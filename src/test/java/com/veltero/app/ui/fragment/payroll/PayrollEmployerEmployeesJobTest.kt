package com.veltero.app.ui.fragment.payroll

import androidx.activity.ComponentActivity
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListFragment
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J48 from the program's start: the employer adds an employee (setEmployee on the contract, the back end keeps them) and finds them listed. */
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
        screen.type(R.id.salaryInput, "700")
        screen.type(R.id.addressView, employee)
        screen.tap(R.id.currencyView)
        screen.tapText("USDT")
        screen.tap(R.id.saveButton)
        screen.await("the confirm screen") { "Confirmation" in screen.texts() }
        screen.tapText("Next")
        WalletProgram.PIN.forEach { screen.tapText(it.toString()) }
        screen.await("the sent transaction") { screen.shown()?.javaClass?.simpleName == "TransactionDetailsFragment" }
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.awaitShown<PayrollEmployerFragment>()
        // the dashboard counts, and the list shows, the employees that both the contract and the back end hold
        screen.await("the employee count") { screen.texts().any { it.startsWith("1 ") && "employee" in it } }
        screen.tap(R.id.employeeGroupButton)
        screen.awaitShown<PayrollEmployerEmployeesListFragment>()
        screen.await("the employee") { screen.texts().contains("Bob") }
    }
}
