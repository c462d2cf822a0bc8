package com.veltero.app.ui.fragment.transaction.confirm.holders

import androidx.annotation.Keep
import com.veltero.app.network.entity.payroll.EmployeeEntity

/**
 * What the confirm screen sends to the back end once an add-employee transaction is signed: the
 * company's network (salary id), the employee as saved and the address the employee had before (moved from).
 */
@Keep
data class AddEmployeeConfirmItem(val salaryId: String, val employee: EmployeeEntity, val oldAddress: String? = null)
