/*
 * A single callback without arguments, extending ItemHolderListeners, for the create-company
 * click.
 */
package com.veltero.app.ui.adapters.anyItems.holders.serviceMain

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface ServiceMainPayrollCompanyEmptyListeners : ItemHolderListeners {
    fun clickCreateCompany()
}
