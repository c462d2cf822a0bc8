/*
 * Callback interface, extending ItemHolderListeners, for clicks on a company entry.
 */
package com.veltero.app.ui.adapters.anyItems.holders.serviceMain

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem

interface ServiceMainPayrollCompanyListeners : ItemHolderListeners {
    /**
     * Receives the same EmployerCompanyItem type that ServiceMainPayrollCompanyItem wraps.
     */
    fun clickCompany(company: EmployerCompanyItem)
}
