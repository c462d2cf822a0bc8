/*
 * Shows balance tokens in item_token rows. Items arrive as Any and are cast to BalanceTokenEntity,
 * so any other item type fails with a ClassCastException. submitList orders the tokens before
 * passing them to the base adapter. Every row gets the same two flag pairs from customVariables,
 * and one of them follows expanded.
 */
package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.wallet.R

class BalanceTokenAdapter : ItemAdapter<Any>() {

    var expanded = true

    /** A tap on a token row (the token sheets' result). */
    private var onSelected: OnSelected? = null

    override fun selectListener(): OnSelected? = onSelected

    override fun setSelectListener(value: OnSelected) {
        onSelected = value
    }

    override fun getLayoutRes(position: Int) = R.layout.item_token

    /**
     * Identity is the name plus symbol pair, so two tokens that share a symbol but differ in name
     * stay separate rows.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as BalanceTokenEntity
        newItem as BalanceTokenEntity
        return oldItem.name == newItem.name && oldItem.symbol == newItem.symbol
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as BalanceTokenEntity
        newItem as BalanceTokenEntity
        return oldItem.imageUrl == newItem.imageUrl
    }

    override fun submitList(items: List<Any>) {
        // Example: A with balance 5, native N with balance 2 and B with balance 1 sort to A, N, B.
        // With N the only native, the stable second sort gives N, A, B, while two or more natives
        // keep plain balance order.
        val sorted = items.sortedByDescending { (it as BalanceTokenEntity).tokenBalance }
        val natives = sorted.filter { (it as BalanceTokenEntity).isNative }
        // with exactly one native token the list is re-sorted by the second ordering
        super.submitList(if (natives.size == 1) sorted.sortedByDescending { (it as BalanceTokenEntity).isNative } else sorted)
    }

    override fun customVariables(position: Int): List<Pair<Int, Boolean>> {
        return listOf(
            Pair(20, false),
            Pair(19, expanded),
        )
    }
}
