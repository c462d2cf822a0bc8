/*
 * Holds a salary id and a name, the input that createCompany takes.
 */
package com.veltero.app.ui.fragment.transaction.confirm.holders

import androidx.annotation.Keep

@Keep
data class CreateCompanyConfirmItem(val salaryId: String, val name: String)
