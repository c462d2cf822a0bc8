/*
 * Decides whether two balance lists are equal by comparing the strings built from each entity's
 * string form, and works as a two-argument function through invoke.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity

class BalanceListComparator(val mode: Int) : Function2<List<BalanceNetworkEntity>, List<BalanceNetworkEntity>, Boolean> {
    companion object {
        @JvmField
        val DEFAULT_INSTANCE = BalanceListComparator(0)
        @JvmField
        val ALTERNATE_INSTANCE = BalanceListComparator(1)
    }

    // Both modes compare the lists by their space-joined string forms.
    fun compareBalances(
        old: List<BalanceNetworkEntity>,
        new: List<BalanceNetworkEntity>
    ): Boolean = when(mode) {
        0 -> {
            // Each element adds a leading space, so the entries a and b give " a b". Two empty
            // lists both give "" and compare equal. Equality depends only on each entity's string
            // form.
            old.fold("") { acc, balanceNetworkEntity ->
                "$acc $balanceNetworkEntity"
            } == new.fold("") { acc, balanceNetworkEntity ->
                "$acc $balanceNetworkEntity"
            }
        }

        else -> {
            // Same result as mode 0. Any mode other than 0 lands here, not only 1.
            val oldProcessed = old.fold("") { acc, balanceNetworkEntity ->
                "$acc $balanceNetworkEntity"
            }
            val newProcessed = new.fold("") { acc, balanceNetworkEntity ->
                "$acc $balanceNetworkEntity"
            }

            oldProcessed == newProcessed
        }
    }

    override fun invoke(
        p1: List<BalanceNetworkEntity>,
        p2: List<BalanceNetworkEntity>
    ): Boolean = compareBalances(p1, p2)
}
