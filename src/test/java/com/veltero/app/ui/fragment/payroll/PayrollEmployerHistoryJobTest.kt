package com.veltero.app.ui.fragment.payroll

import com.veltero.app.AppTestRunner
import com.veltero.app.ui.dialogs.payType.PayTypeDialog
import com.veltero.app.ui.dialogs.string.StringDialog
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialog
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import java.math.BigInteger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.http.HttpService

/**
 * From the program's start: the employer's history lists the deposits into the company's contract and an employee's
 * payout; the token, type and employee filters narrow it, and the same choice again clears each.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PayrollEmployerHistoryJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun theHistoryListsTheDepositsAndTheFiltersNarrowIt() {
        val worker = "0x" + "50".repeat(20)
        val screen = EmployerProgram.start(150, "Ledger Co") { EmployerProgram.hire(150, "Ledger Co", worker, "24") }
        val contract = EmployerProgram.contract(150)!!
        // tokens sent into the contract: the back end reads them from its logs as deposits; an hour's salary paid out to Ann
        node.mint(EvmNode.USDT, contract, BigInteger.valueOf(5_000_000))
        node.mint(EvmNode.USDC, contract, BigInteger.valueOf(7_000_000))
        node.increaseTime(3600)
        Web3j.build(HttpService(node.url())).ethSendTransaction(Transaction.createFunctionCallTransaction(EvmNode.ADMIN, null, null,
            BigInteger.valueOf(500_000), contract, FunctionEncoder.encode(Function("pay", listOf(Address(worker)), listOf())))).send()
        screen.tap(R.id.historyButton)
        screen.awaitShown<PayrollEmployerHistoryFragment>()
        val rows = { screen.rows(R.id.historyList) }
        screen.await("both deposits and the payout") { listOf("5 USDT", "7 USDC").all { amount -> listOf("Transfer", amount) in rows() } && rows().any { "Payout" in it } }
        // a choice on a filter's sheet, then the list
        fun pick(filter: String, choice: String) {
            screen.tapText(filter)
            screen.await("the $filter sheet") { screen.shown().let { it is ChooseTokenDialog || it is PayTypeDialog || it is StringDialog } }
            screen.tapText(choice)
            screen.awaitShown<PayrollEmployerHistoryFragment>()
        }
        pick("Token", "USDC")
        screen.await("only the USDC deposit") { rows().any { "7 USDC" in it } && rows().none { "5 USDT" in it } }
        pick("Token", "USDC")
        screen.await("both deposits again") { rows().any { "5 USDT" in it } }
        pick("Type", "Transfer")
        screen.await("only the deposits") { rows().any { "5 USDT" in it } && rows().none { "Payout" in it } }
        pick("Type", "Transfer")
        pick("Employee", "Ann")
        screen.await("only Ann's payout") { rows().any { "Payout" in it } && rows().none { "5 USDT" in it } }
    }
}
