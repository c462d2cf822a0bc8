/*
 * Forwards a selected item to a callback, with behaviour chosen by an integer mode.
 */
package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem

class SelectListener(val constraintDelegate: Int, val valueScanBlock: Function1<Any?, Any?>) : OnSelected {
    override fun onSelect(item: Any) {
        when (constraintDelegate) {
            0 -> {
                valueScanBlock.invoke(item)
            }
            else -> {
                // Any mode other than 0 needs a PayrollEmployeeHistoryItem. Any other item type
                // throws ClassCastException before the callback runs.
                item as PayrollEmployeeHistoryItem
                valueScanBlock.invoke(item)
            }
        }
    }
}
