/*
 * Wraps one employee row: its network, optional token, optional employee entity and worker info.
 * The getters turn raw salary and fines into decimals using the token's decimals, and add
 * price-based values and display strings. @JsonIgnore leaves these derived values out of Jackson
 * serialization, and @Keep keeps the class from being removed by shrinking. The contract period
 * exists only when both timestamps are present.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter

import androidx.annotation.Keep
import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.EmployeeEntity
import com.veltero.app.utils.DatePeriod
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.StringResource
import com.walletconnect.formatAmount
import com.walletconnect.formatUsd
import com.walletconnect.fromBaseUnits
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

@Keep
data class EmployeeItem(
    val network: BalanceNetworkEntity,
    val token: BalanceTokenEntity?,
    val employee: EmployeeEntity?,
    val info: WorkerInfo
) {
    /**
     * Becomes zero when the salary or the token is missing, or when the conversion gives null.
     */
    val salary: BigDecimal
        @JsonIgnore
        get() {
            return info.salary.let {
                if (it != null && token != null) {
                    fromBaseUnits(token.decimals, it)
                } else {
                    null
                }
            } ?: BigDecimal.ZERO
        }

    /**
     * Divides the converted salary by the period multiplier, or by one when there is no period. It
     * keeps token.decimals fraction digits and rounds down. For example, 10 divided by 3 at two
     * decimals gives 3.33. The scale of 0 is never reached, since a missing token already yields
     * zero.
     */
    val salaryOfDay: BigDecimal
        @JsonIgnore
        get() {
            return info.salary.let {
                if (it != null && token != null) {
                    fromBaseUnits(token.decimals, it)
                } else {
                    null
                }
            }?.divide(info.period?.multiplier ?: BigDecimal.ONE, token?.decimals ?: 0, RoundingMode.DOWN)
                ?: BigDecimal.ZERO
        }

    /**
     * Unlike salary, this value is multiplied by the token price. It is zero when the fines or the
     * token are missing.
     */
    val fines: BigDecimal
        @JsonIgnore
        get() {
            return info.fines.let {
                if (it != null && token != null) {
                    fromBaseUnits(token.decimals, it)?.multiply(token.price)
                } else {
                    null
                }
            } ?: BigDecimal.ZERO
        }

    val salaryDesc: StringResource
        @JsonIgnore
        get() {
            // The first argument is the formatted salary, the token symbol and a trailing " / ".
            // The second is the period title, or empty when there is no period.
            return StringResource(R.string.s_s, "${salary.formatAmount(null, 3)} ${token?.symbol.orEmpty()} / ", info.period?.title ?: "")
        }

    val salaryUsd: BigDecimal
        @JsonIgnore
        get() {
            // Becomes zero when the token or its price is missing.
            return salary.multiply(token?.price ?: BigDecimal.ZERO)
        }

    val totalValue: String
        @JsonIgnore
        get() {
            // No space is added between the amount and the symbol here, unlike in salaryDesc.
            return salary.formatAmount(null, 3) + token?.symbol.orEmpty()
        }

    val totalUsdValue: String
        @JsonIgnore
        get() {
            return salaryUsd.formatUsd()
        }

    val contractPeriod: DatePeriod?
        @JsonIgnore
        get() {
            // Null unless both startTime and endTime are set. Date(long) reads each value as
            // milliseconds since the epoch.
            return info.startTime?.let { startTime ->
                info.endTime?.let { endTime ->
                    DatePeriod(Date(startTime), Date(endTime))
                }
            }
        }

    val contractPeriodValue: String?
        @JsonIgnore
        get() {
            return contractPeriod?.periodValue
        }

}
