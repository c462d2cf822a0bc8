package com.veltero.app.ui.fragment.payroll

import com.veltero.app.AppTestRunner
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialog
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import java.math.BigInteger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J50 from the program's start: the employer's history lists the deposits into the company's contract; the token filter narrows it, and the same token again clears it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PayrollEmployerHistoryJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun theHistoryListsTheDepositsAndTheTokenFilterNarrowsIt() {
        val screen = EmployerProgram.start(150, "Ledger Co")
        val contract = EmployerProgram.contract(150)!!
        // tokens sent into the contract: the back end reads them from its logs as deposits
        node.mint(EvmNode.USDT, contract, BigInteger.valueOf(5_000_000))
        node.mint(EvmNode.USDC, contract, BigInteger.valueOf(7_000_000))
        screen.tap(R.id.historyButton)
        screen.awaitShown<PayrollEmployerHistoryFragment>()
        val rows = { screen.rows(R.id.historyList) }
        screen.await("both deposits") { listOf("5 USDT", "7 USDC").all { amount -> listOf("Transfer", amount) in rows() } }
        screen.tapText("Token")
        screen.awaitShown<ChooseTokenDialog>()
        screen.tapText("USDC")
        screen.awaitShown<PayrollEmployerHistoryFragment>()
        screen.await("only the USDC deposit") { rows().any { "7 USDC" in it } && rows().none { "5 USDT" in it } }
        // the chosen token again clears the filter
        screen.tapText("Token")
        screen.awaitShown<ChooseTokenDialog>()
        screen.tapText("USDC")
        screen.await("both deposits again") { rows().any { "5 USDT" in it } }
    }
}
