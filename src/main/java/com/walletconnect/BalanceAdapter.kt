/*
 * Payroll balance rows for a list, built on the ItemAdapter base. Rows are matched by token
 * address and redrawn only when their data differs. Each row is bound with the icon type last
 * given to setType, and the tap listener is kept in onClick, where the base fetches it.
 */
package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employer.adapters.IconType
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.wallet.R

/** Rows of a payroll company's contract balances (token, balance, days of salary it pays); a tap hands the row on. */
class BalanceAdapter : ItemAdapter<PayrollEmployerBalanceItem>() {

    var onClick: OnSelected? = null

    private var iconType = IconType.SMALL

    var balanceShown = true
        private set

    override fun getLayoutRes(viewType: Int) = R.layout.item_payroll_employer_balance

    /**
     * The address match ignores case, so rows with 0xAbC1 and 0xabc1 count as one item that is
     * updated, not replaced.
     */
    override fun areItemsTheSame(oldItem: PayrollEmployerBalanceItem, newItem: PayrollEmployerBalanceItem) =
        oldItem.token.address.equals(newItem.token.address, true)

    override fun areContentsTheSame(oldItem: PayrollEmployerBalanceItem, newItem: PayrollEmployerBalanceItem) = oldItem == newItem

    override fun selectListener(): OnSelected? = onClick

    override fun setSelectListener(value: OnSelected) {
        onClick = value
    }

    override val customVariables: List<Pair<Int, Any?>> get() = listOf(12 to iconType)

    fun setType(iconType: IconType) {
        this.iconType = iconType
    }

    fun showBalance(show: Boolean) {
        balanceShown = show
    }

    /**
     * The cast is unchecked: a wrong element type fails only later, when that element is read as a
     * balance item.
     */
    @Suppress("UNCHECKED_CAST")
    fun setItemValues(values: List<Any>) = submitList(values as List<PayrollEmployerBalanceItem>)
}
