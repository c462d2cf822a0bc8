/*
 * Links Action history items to their row layout and hands the wallet main view model to
 * BaseItemDelegate.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.R
import com.walletconnect.BaseItemDelegate
import kotlin.reflect.KClass

class ActionItemDelegate(listeners: WalletMainContract.ViewModel) :
    BaseItemDelegate(listeners) {

    private val modelClass = TransactionsHistoryItem.Action::class

    private val layoutId = R.layout.item_transaction_history

    /**
     * The narrowed return type requires modelClass to stay Action's class, or this override fails
     * to compile.
     */
    override fun getModelClass(): KClass<TransactionsHistoryItem.Action> = modelClass

    override fun getLayoutRes(): Int = layoutId
}
