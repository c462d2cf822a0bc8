/*
 * Links Employer history items to the payroll employer row layout; unlike the wallet delegates, it
 * takes its listeners from the payroll employer history view model.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryContract
import com.veltero.wallet.R
import com.walletconnect.BaseItemDelegate
import kotlin.reflect.KClass

class EmployerItemDelegate(listeners: PayrollEmployerHistoryContract.ViewModel) :
    BaseItemDelegate(listeners) {

    private val modelClass = TransactionsHistoryItem.Employer::class

    private val layoutId = R.layout.item_transaction_history_payroll_employer

    /**
     * Returning another subclass here would not compile against the declared type.
     */
    override fun getModelClass(): KClass<TransactionsHistoryItem.Employer> = modelClass

    override fun getLayoutRes(): Int = layoutId
}
