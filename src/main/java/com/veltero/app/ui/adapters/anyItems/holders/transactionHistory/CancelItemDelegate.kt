/*
 * Links Cancel history items to the cancel row layout; as with Action and Approve, its listeners
 * are the wallet main view model.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.R
import com.walletconnect.BaseItemDelegate
import kotlin.reflect.KClass

class CancelItemDelegate(listeners: WalletMainContract.ViewModel) :
    BaseItemDelegate(listeners) {

    /**
     * The class returned by getModelClass() names Cancel, as the layout does.
     */
    private val modelClass = TransactionsHistoryItem.Cancel::class

    private val layoutId = R.layout.item_transaction_history_cancel

    /**
     * The KClass type argument ties this override to modelClass at compile time.
     */
    override fun getModelClass(): KClass<TransactionsHistoryItem.Cancel> = modelClass

    override fun getLayoutRes(): Int = layoutId
}
