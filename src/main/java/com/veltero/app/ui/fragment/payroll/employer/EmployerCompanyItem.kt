/*
 * Bundles one network's employer payroll data (network, optional company entity, contract tokens,
 * employees) and totals the tokens' USD balances for display.
 */
package com.veltero.app.ui.fragment.payroll.employer

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal
import com.walletconnect.formatUsd

@Keep
data class EmployerCompanyItem(
    val network: BalanceNetworkEntity,
    val company: EmployerCompanyEntity?,
    val contractTokens: List<BalanceTokenEntity>,
    val employeesInfo: List<EmployeeItem>,
) {
    /**
     * Adds each contract token's tokenBalanceUSD to a running total that starts at zero, so an
     * empty list formats zero, and 1.5 plus 2.25 formats 3.75. JsonIgnore keeps the total out of
     * Jackson output.
     */
    @JsonIgnore
    fun getBalanceUsdValue(): String {
        var usdTotalValue = BigDecimal.valueOf(0)

        contractTokens.forEach {
            usdTotalValue = usdTotalValue.add(it.tokenBalanceUSD)
        }

        return usdTotalValue.formatUsd()
    }
}
