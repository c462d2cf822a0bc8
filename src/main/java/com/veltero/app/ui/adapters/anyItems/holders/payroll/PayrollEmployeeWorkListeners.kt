package com.veltero.app.ui.adapters.anyItems.holders.payroll

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem

/** A tap on the card of one company opens the employee screen for it. */
interface PayrollEmployeeWorkListeners : ItemHolderListeners {
    fun clickWork(item: EmployeeCompanyItem)
}
