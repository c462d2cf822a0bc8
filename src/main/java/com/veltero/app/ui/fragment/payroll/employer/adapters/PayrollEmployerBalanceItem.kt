/*
 * Pairs a contract token with the summed daily salary of the employees paid in it, and derives
 * display text, a whole-day count and a SalaryDaysType tier from those two values. balanceItems
 * builds one item per contract token, matching employees to the token by address while ignoring
 * case. Each derived value is a val, so it is computed once when the item is constructed. Each is
 * marked JsonIgnore, so Jackson leaves it out of serialized output.
 */
package com.veltero.app.ui.fragment.payroll.employer.adapters

import androidx.annotation.Keep

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.IntPairArgs
import com.walletconnect.formatBalance
import com.walletconnect.isEqualTo

import java.math.BigDecimal
import java.math.RoundingMode

@Keep
data class PayrollEmployerBalanceItem(
    val token: BalanceTokenEntity,
    val salaryOfDay: BigDecimal
) {
    @JsonIgnore
    val name = buildString {
        append(token.tokenBalance.formatBalance(token.price, token.decimals))
        append(" ")
        append(token.symbol)
    }

    @JsonIgnore
    val salaryDays = if (!salaryOfDay.isEqualTo(BigDecimal.ZERO)) {
        // The division keeps no decimals and rounds down, so a balance of 95 over a daily salary
        // of 10 gives 9 days, not 10.
        token.tokenBalance.divide(salaryOfDay, 0, RoundingMode.DOWN).toInt()
            .let { IntPairArgs(R.plurals.plurals_days, it) }
    } else null

    @JsonIgnore
    val salaryDaysType = if (!salaryOfDay.isEqualTo(BigDecimal.ZERO)) {
        // Whole days the balance pays: 30 or more gives LARGE, 10 to 29 NORMAL, 1 to 9 SMALL, none
        // CRITICAL.
        when {
            // Balance 25 over a daily salary of 2 gives 12 whole days, which fails this check and
            // matches NORMAL below.
            token.tokenBalance
                .divide(salaryOfDay, 0, RoundingMode.DOWN)
                .toInt() >= 30 -> SalaryDaysType.LARGE

            token.tokenBalance
                .divide(salaryOfDay, 0, RoundingMode.DOWN)
                .toInt() >= 10 -> SalaryDaysType.NORMAL

            token.tokenBalance
                .divide(salaryOfDay, 0, RoundingMode.DOWN)
                .toInt() >= 1 -> SalaryDaysType.SMALL

            else -> SalaryDaysType.CRITICAL
        }
    } else null
}

/** The contract's tokens, each with the salary per day of the employees paid in it. */
fun EmployerCompanyItem.balanceItems(): List<PayrollEmployerBalanceItem> = contractTokens.map { token ->
    PayrollEmployerBalanceItem(token, employeesInfo.filter { it.token?.address.equals(token.address, true) }
        .fold(BigDecimal.ZERO) { sum, employee -> sum + employee.salaryOfDay })
}
