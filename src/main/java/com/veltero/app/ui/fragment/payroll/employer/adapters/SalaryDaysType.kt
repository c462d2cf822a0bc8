/*
 * Four balance tiers from empty to large, each tied to a drawable; PayrollEmployerBalanceItem
 * picks one from the whole salary days left.
 */
package com.veltero.app.ui.fragment.payroll.employer.adapters

import androidx.annotation.Keep

import com.veltero.wallet.R

@Keep
@Suppress("unused")
enum class SalaryDaysType(val image: Int) {
    CRITICAL(R.drawable.ic_balance_0),
    SMALL(R.drawable.ic_balance_1),
    NORMAL(R.drawable.ic_balance_2),
    LARGE(R.drawable.ic_balance_3)
}
