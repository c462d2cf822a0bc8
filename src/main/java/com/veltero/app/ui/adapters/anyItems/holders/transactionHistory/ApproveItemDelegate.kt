/*
 * Links Approve history items to the approve row layout, passing the wallet main view model to
 * BaseItemDelegate.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.R
import com.walletconnect.BaseItemDelegate
import kotlin.reflect.KClass

class ApproveItemDelegate(listeners: WalletMainContract.ViewModel) :
    BaseItemDelegate(listeners) {

    private val modelClass = TransactionsHistoryItem.Approve::class

    private val layoutId = R.layout.item_transaction_history_approve

    /**
     * This must agree with the type of modelClass; a mismatch is a compile error.
     */
    override fun getModelClass(): KClass<TransactionsHistoryItem.Approve> = modelClass

    override fun getLayoutRes(): Int = layoutId
}
