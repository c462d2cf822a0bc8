/*
 * Runs the employer dashboard end to end. EmployerProgram.start opens the dashboard for company
 * 140, then a deposit and a withdrawal each go through the shared send helper. After each one, the
 * test reads the contract's USDT balance straight from the node. USDT has six decimals, so every
 * expected amount is in base units: 10 USDT is 10_000_000.
 */
package com.veltero.app.ui.fragment.payroll

import androidx.activity.ComponentActivity
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the program's start: the employer's dashboard shows the contract's balance; a deposit and a withdrawal move it on the node. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PayrollEmployerDashboardJobTest {
    private val node = StandInServers.start().evm()

    /** Types [amount] on the shown deposit or withdraw screen, goes on and confirms with the PIN. */
    private fun Screen.send(amount: String) {
        type(R.id.amountView, amount)
        tap(R.id.nextButton)
        await("the confirm screen") { "Confirmation" in texts() }
        tapText("Next")
        WalletProgram.PIN.forEach { tapText(it.toString()) }
        // The details screen is matched by its class's simple name, and it appears only once the
        // transaction has been sent.
        await("the sent transaction") { shown()?.javaClass?.simpleName == "TransactionDetailsFragment" }
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        awaitShown<PayrollEmployerFragment>()
    }

    @Test
    fun depositAndWithdrawMoveTheContractsBalance() {
        val screen = EmployerProgram.start(140, "Dash Co")
        val contract = EmployerProgram.contract(140)!!
        val before = node.tokenBalance(EvmNode.USDT, contract)
        screen.tap(R.id.depositButton)
        screen.send("10")
        // Deposit of 10 USDT in base units: 10 × 10^6.
        assertEquals(before + BigInteger.valueOf(10_000_000), node.tokenBalance(EvmNode.USDT, contract))
        // This is the text the list should show. If the balance was 0 before, the sum is
        // 10.000000; stripping zeros gives 1E+1, and toPlainString turns that back into "10".
        val shown = before.toBigDecimal().movePointLeft(6).add(java.math.BigDecimal.TEN).stripTrailingZeros().toPlainString()
        screen.await("the contract's balance") { screen.rows(R.id.balancesList).any { "$shown USDT" in it } }
        screen.tap(R.id.withdrawButton)
        screen.send("4")
        // Depositing 10 and then withdrawing 4 leaves 6 USDT above the starting balance.
        assertEquals(before + BigInteger.valueOf(6_000_000), node.tokenBalance(EvmNode.USDT, contract))
    }
}
