/*
 * Holds a single support flag, which is true unless passed otherwise.
 */
package com.veltero.app.ui.adapters.anyItems.holders.serviceMain

import androidx.annotation.Keep

@Keep
data class ServiceMainPayrollCompanyEmptyItem(
    val support: Boolean = true
)
