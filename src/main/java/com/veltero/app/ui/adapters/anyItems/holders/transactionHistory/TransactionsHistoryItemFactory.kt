/*
 * Maps a HistoryTransaction to the TransactionsHistoryItem of the same kind and passes showBalance
 * through unchanged.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction

/**
 * fromTransaction uses when as a value with no else branch, so a new HistoryTransaction subtype
 * stops compilation until it gets a branch. Each branch relies on a smart cast; for example,
 * fromTransaction(false, t), with t a HistoryTransaction.In, yields In(false, t).
 */
object TransactionsHistoryItemFactory {

    // Wraps a history transaction into the list item matching its type.
    fun fromTransaction(showBalance: Boolean, item: HistoryTransaction): TransactionsHistoryItem =
        when (item) {
            is HistoryTransaction.Action ->
                TransactionsHistoryItem.Action(showBalance, item)
            is HistoryTransaction.Approve ->
                TransactionsHistoryItem.Approve(showBalance, item)
            is HistoryTransaction.Cancel ->
                TransactionsHistoryItem.Cancel(showBalance, item)
            is HistoryTransaction.In ->
                TransactionsHistoryItem.In(showBalance, item)
            is HistoryTransaction.Out ->
                TransactionsHistoryItem.Out(showBalance, item)
            is HistoryTransaction.SpeedUp ->
                TransactionsHistoryItem.SpeedUp(showBalance, item)
            is HistoryTransaction.Swap ->
                TransactionsHistoryItem.Swap(showBalance, item)
            is HistoryTransaction.Employer ->
                TransactionsHistoryItem.Employer(showBalance, item)
        }
}
