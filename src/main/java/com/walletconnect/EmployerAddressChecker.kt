/*
 * Decides whether an entered address can be used as a new payroll address. With no company item it
 * gives false. The address comes from a loaded state, or is empty otherwise, and must be valid for
 * the company network's type. For an employee change, no employee may already hold it. For an
 * employer change, it must differ from the company contract address. Both comparisons ignore case.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressData
import com.veltero.app.ui.views.AddressState

class EmployerAddressChecker {
    fun check(
        employerCompanyItem: EmployerCompanyItem?,
        addressState: AddressState?,
        data: PayrollEmployerChangeAddressData?,
    ): Boolean {
        return employerCompanyItem?.let {
            val address = (addressState as? AddressState.Data)?.address ?: ""
            val validAddress = address.isValidAddress(it.network.type)
            // change employee address
            val idChecked = if (data?.changeEmployeeAddress != null) {
                // Employees with no address give null, which never equals the entered string, so
                // they never block it.
                it.employeesInfo.map { item -> item.employee?.address }.none { item -> item.equals(address, true) }
            } 
            // change employer address
            else {
                // Not the contract itself. A missing company or contract address gives false.
                it.company?.contractAddress?.let { item -> !item.equals(address, true) } ?: false
            }

            // Returns from check itself, out of the inline let.
            return validAddress && idChecked
        } ?: false
    }
}
