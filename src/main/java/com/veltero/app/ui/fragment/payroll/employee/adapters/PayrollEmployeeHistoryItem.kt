/*
 * Pairs one payroll history entry with its optional token and company and formats its amount and
 * time for display.
 */
package com.veltero.app.ui.fragment.payroll.employee.adapters

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.network.entity.payroll.PayrollHistoryEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.formatDate
import com.walletconnect.formatAmount
import com.walletconnect.fromBaseUnits

@Keep
data class PayrollEmployeeHistoryItem(
    val data: PayrollHistoryEntity,
    val token: BalanceTokenEntity?,
    val company: PayrollCompanyEntity?
) {

    @JsonIgnore
    fun getAmountValue(): String {
        // Returns an empty string when the amount is missing or not an integer, and also when no
        // token is known, since the decimals and symbol come from it.
        val amount = data.amount?.toBigIntegerOrNull() ?: return ""
        val _amount = token?.let { fromBaseUnits(it.decimals, amount) }
            ?.let { it.formatAmount(null, 3) }
            ?.let { "$it ${token?.symbol}" }
        return _amount ?: ""
    }

    fun getDate() = data.timestamp

    /**
     * Null when there is no timestamp; getDate returns the raw value instead.
     */
    fun getDateValue() = data.timestamp?.let { formatDate(it, "dd.MM.yyyy HH:mm") }
}
