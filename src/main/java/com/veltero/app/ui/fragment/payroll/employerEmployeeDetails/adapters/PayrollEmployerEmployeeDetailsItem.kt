/*
 * Holds one details row; valueRes defaults to value wrapped with the R.string.s resource, and
 * stays null when value is null.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.veltero.wallet.R
import com.walletconnect.StringResource

@Keep
data class PayrollEmployerEmployeeDetailsItem(
    val icon: Int?,
    @StringRes
    val name: Int,
    val value: String? = null,
    val valueRes: StringResource? = value?.let { StringResource(R.string.s, it) },
    val iconUrl: String? = null,
)
