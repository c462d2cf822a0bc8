/*
 * Wraps each HistoryTransaction kind in a list item that also carries a showBalance flag. Every
 * subclass narrows item to the matching HistoryTransaction subtype, so code holding an In item
 * reads its transaction as HistoryTransaction.In without a cast. The factory builds these items,
 * and the delegates name them as their model classes.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction

/**
 * Keep stops code shrinking from removing or renaming this class. Sealing limits the subclasses to
 * those declared here, which lets a when over them be exhaustive.
 */
@Keep
sealed class TransactionsHistoryItem {

    abstract val item: HistoryTransaction
    abstract val showBalance: Boolean

    @Keep
    data class Action(
        override val showBalance: Boolean,
        override val item: HistoryTransaction.Action
    ) : TransactionsHistoryItem()

    @Keep
    data class Approve(
        override val showBalance: Boolean,
        override val item: HistoryTransaction.Approve
    ) : TransactionsHistoryItem()

    @Keep
    data class Cancel(
        override val showBalance: Boolean,
        override val item: HistoryTransaction.Cancel
    ) : TransactionsHistoryItem()

    @Keep
    data class In(
        override val showBalance: Boolean,
        override val item: HistoryTransaction.In
    ) : TransactionsHistoryItem()

    @Keep
    data class Out(
        override val showBalance: Boolean,
        override val item: HistoryTransaction.Out
    ) : TransactionsHistoryItem()

    @Keep
    data class SpeedUp(
        override val showBalance: Boolean,
        override val item: HistoryTransaction.SpeedUp
    ) : TransactionsHistoryItem()

    @Keep
    data class Swap(
        override val showBalance: Boolean,
        override val item: HistoryTransaction.Swap
    ) : TransactionsHistoryItem()

    @Keep
    data class Employer(
        override val showBalance: Boolean,
        override val item: HistoryTransaction.Employer
    ) : TransactionsHistoryItem()
}
