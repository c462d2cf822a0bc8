/*
 * Pairs history items of the SpeedUp kind with the speed-up row layout, passing the wallet
 * screen's view model to the base delegate as listeners.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.R
import com.walletconnect.BaseItemDelegate
import kotlin.reflect.KClass

class SpeedUpItemHolder(listeners: WalletMainContract.ViewModel) :
        BaseItemDelegate(listeners) {
    override fun getModelClass(): KClass<*> = TransactionsHistoryItem.SpeedUp::class
    override fun getLayoutRes(): Int = R.layout.item_transaction_history_speed_up
}
