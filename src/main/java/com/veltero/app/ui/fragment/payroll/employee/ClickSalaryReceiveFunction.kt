/*
 * Wraps clickSalaryReceive as a one-argument function: invoke casts the bound receiver to the
 * contract ViewModel and its argument to EmployeeCompanyItem, throwing ClassCastException on
 * mismatches.
 */
package com.veltero.app.ui.fragment.payroll.employee

import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClickSalaryReceiveFunction(arity: Int, receiver: Any?, ownerClass: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = (receiver as PayrollEmployeeContract.ViewModel).clickSalaryReceive(p1 as EmployeeCompanyItem)
}
