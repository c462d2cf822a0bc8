package com.veltero.app.ui.adapters.anyItems.holders.payroll

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem

/** A tap on the card of several companies opens the employee screen for all of them. */
interface PayrollEmployeeWorksListeners : ItemHolderListeners {
    fun clickWorks(items: List<EmployeeCompanyItem>)
}
