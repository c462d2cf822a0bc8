package com.veltero.app.ui.fragment.payroll.employer.adapters

import androidx.annotation.Keep

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.IntPairArgs
import com.walletconnect.formatBalance
import com.walletconnect.isEqual

import java.math.BigDecimal
import java.math.RoundingMode

@Keep
data class PayrollEmployerBalanceItem(
    val token: BalanceTokenEntity,
    val salaryOfDay: BigDecimal
) {
    /**
     * Derived display values, kept out of JSON serialization.
     */
    @JsonIgnore
    val name = buildString {
        // Formatted balance, then a space, then the token symbol.
        append(token.tokenBalance.formatBalance(token.price, token.decimals))
        append(" ")
        append(token.symbol)
    }

    @JsonIgnore
    val salaryDays = if (salaryOfDay.isEqual(BigDecimal.ZERO)) {
        // RoundingMode.DOWN drops partial days, so 9.9 days counts as 9.
        token.tokenBalance.divide(salaryOfDay, 0, RoundingMode.DOWN).toInt()
            .let { IntPairArgs(R.plurals.plurals_days, it) }
    } else null

    @JsonIgnore
    val salaryDaysType = if (salaryOfDay.isEqual(BigDecimal.ZERO)) {
        // Only exact day counts match: 30 gives LARGE, 10 NORMAL, 1 SMALL; any other count, such
        // as 29, gives CRITICAL.
        when {
            token.tokenBalance
                .divide(salaryOfDay, 0, RoundingMode.DOWN)
                .isEqual(BigDecimal.valueOf(30)) -> SalaryDaysType.LARGE

            token.tokenBalance
                .divide(salaryOfDay, 0, RoundingMode.DOWN)
                .isEqual(BigDecimal.valueOf(10)) -> SalaryDaysType.NORMAL

            token.tokenBalance
                .divide(salaryOfDay, 0, RoundingMode.DOWN)
                .isEqual(BigDecimal.valueOf(1)) -> SalaryDaysType.SMALL

            else -> SalaryDaysType.CRITICAL
        }
    } else null
}
