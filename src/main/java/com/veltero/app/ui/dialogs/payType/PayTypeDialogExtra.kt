package com.veltero.app.ui.dialogs.payType

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType

/** What the pay type sheet is opened with: the types to offer and the one chosen now. */
@Keep
data class PayTypeDialogExtra(
    val types: List<PayType>,
    val current: PayType? = null,
)
