/*
 * Wraps one employee's payroll record at a company and turns its raw numbers into values and text
 * for the screen. Amounts in info arrive as BigInteger base units; each getter scales them by
 * token.decimals, treats a missing amount as zero and multiplies by token.price for USD. The
 * payable total is the pending amount minus fines, and the count, description and withdrawal flag
 * all derive from it.
 */
package com.veltero.app.ui.fragment.payroll.employee.adapters

import androidx.annotation.Keep
import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.utils.DatePeriod
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.formatDate
import com.walletconnect.StringResource
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import com.walletconnect.formatAmount
import com.walletconnect.formatUsd
import com.walletconnect.fromBaseUnits
import com.walletconnect.isGreaterThan

@Keep
data class EmployeeCompanyItem(
    val network: BalanceNetworkEntity,
    val token: BalanceTokenEntity,
    val company: PayrollCompanyEntity,
    val info: WorkerInfo,
) {

    /**
     * JsonIgnore keeps Jackson, which treats get-prefixed methods as properties, from writing
     * these derived values when the item is serialized.
     */
    @JsonIgnore
    fun companyLogo() = company.iconUrl

    @JsonIgnore
    fun getContractPeriod(): DatePeriod? {
        // A missing start or end gives no period at all, and both times are used directly as Date
        // milliseconds.
        val startTime = info.startTime?.toLong() ?: return null
        val endTime = info.endTime?.toLong() ?: return null
        return DatePeriod(Date(startTime), Date(endTime))
    }

    @JsonIgnore
    fun getFines(): BigDecimal =
        info.fines?.let { fromBaseUnits(token.decimals, it) } ?: BigDecimal.ZERO

    @JsonIgnore
    fun getFinesUsd(): BigDecimal = getFines().multiply(token.price)

    /**
     * Null when fines are absent, zero or negative, so no fine line shows; otherwise the USD
     * figure with a dollar sign.
     */
    @JsonIgnore
    fun getFinesUsdValue() = info.fines?.takeIf { it > BigInteger.ZERO }?.let { "$${getFinesUsd().formatUsd()}" }

    @JsonIgnore
    fun getNextPayment() = company.nextAutoPay?.let { formatDate(it) }

    /**
     * With no next auto-pay time, the text falls back to the no-autopay string.
     */
    @JsonIgnore
    fun getNextPaymentDesc(): StringResource = company.nextAutoPay
        ?.let { formatDate(it, "d MMMM") }
        ?.let { StringResource(R.string.service_employee_desc, it) }
        ?: StringResource(R.string.without_auto_payout)

    @JsonIgnore
    fun getSalary(): BigDecimal = info.salary?.let { fromBaseUnits(token.decimals, it) } ?: BigDecimal.ZERO

    @JsonIgnore
    fun getSalaryDesc(): StringResource {
        val value = "${getSalary().formatAmount(null, 3)} ${token.symbol} / "
        val period = info.period?.title ?: ""
        return StringResource(R.string.s_s, value, period)
    }

    @JsonIgnore
    fun getSalaryUsd(): BigDecimal = getSalary().multiply(token.price)

    /**
     * Uses the pending amount, not the salary that getSalaryUsd uses.
     */
    @JsonIgnore
    fun getSalaryUsdValue(): BigDecimal = getSalaryValue().multiply(token.price)

    @JsonIgnore
    fun getSalaryUsdValueDesc() = "$${getSalaryUsdValue().formatUsd()}"

    @JsonIgnore
    fun getSalaryValue(): BigDecimal = info.pending?.let { fromBaseUnits(token.decimals, it) } ?: BigDecimal.ZERO

    /**
     * Can go negative: pending 5 and fines 7 give -2.
     */
    @JsonIgnore
    fun getTotal(): BigDecimal = getSalaryValue().subtract(getFines())

    /**
     * With a total of -2 or 0, this shows "0" and totalDesc returns null.
     */
    @JsonIgnore
    fun getTotalCount() = if (getTotal().isGreaterThan(BigDecimal.ZERO)) {
        getTotal().formatAmount(token.price, 2)
    } else {
        "0"
    }

    @JsonIgnore
    fun totalDesc() = if (getTotal().isGreaterThan(BigDecimal.ZERO)) {
        val value = getTotal().formatAmount(token.price, 2)
        StringResource(R.string.receive_value, "$value ${token.symbol}")
    } else {
        null
    }

    @JsonIgnore
    fun getTotalUsd(): BigDecimal = getSalaryUsdValue().subtract(getFinesUsd())

    /**
     * A tiny threshold rather than zero, so a total of 1e-12 does not allow withdrawal.
     */
    @JsonIgnore
    fun getWithdrawalAvailable() = getTotal().isGreaterThan(1e-10.toBigDecimal())

}
