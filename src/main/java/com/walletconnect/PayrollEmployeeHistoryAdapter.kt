/*
 * Rows are inflated from item_payroll_employee_history; DiffUtil matches rows by data.id and
 * compares contents by equality, and each bind writes the item and the current click listener into
 * the row's binding.
 */
package com.walletconnect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.wallet.R

/** Pages of the employee's salary payouts (item_payroll_employee_history rows); a tap hands the row on. */
class PayrollEmployeeHistoryAdapter : PagingDataAdapter<PayrollEmployeeHistoryItem, BindingViewHolder>(
    object : DiffUtil.ItemCallback<PayrollEmployeeHistoryItem>() {
        /**
         * Example: an item whose data.id is unchanged but whose fields differ is the same row with
         * new contents, so it is updated in place.
         */
        override fun areItemsTheSame(oldItem: PayrollEmployeeHistoryItem, newItem: PayrollEmployeeHistoryItem) = oldItem.data.id == newItem.data.id
        override fun areContentsTheSame(oldItem: PayrollEmployeeHistoryItem, newItem: PayrollEmployeeHistoryItem) = oldItem == newItem
    }
) {
    private var onItemClick: OnSelected? = null

    fun setOnItemClick(listener: (PayrollEmployeeHistoryItem) -> Unit) {
        // The listener is read at bind time, so rows bound before this call keep the old one until
        // rebound; an argument that is not a PayrollEmployeeHistoryItem makes the cast throw.
        onItemClick = OnSelected { listener(it as PayrollEmployeeHistoryItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder = BindingViewHolder(
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_payroll_employee_history, parent, false).root
    )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding?.apply {
            setVariable(9, getItem(position))
            setVariable(7, onItemClick)
            executePendingBindings()
        }
    }
}
