/*
 * Carries the proposed new address the change-address dialog reads from its arguments.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs

import androidx.annotation.Keep

@Keep
data class PayrollEmployerChangeAddressDialogData(val newAddress: String)
