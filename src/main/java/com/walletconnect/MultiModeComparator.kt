/*
 * A single comparator class whose mode number selects the ordering, so one type can serve many
 * sort sites: views, list rows, balances, tokens, history and wallet entities. Each mode casts
 * both arguments to the type it expects, and throws ClassCastException when they are something
 * else. Many modes pass b before a so that they sort in descending order. View modes 0, 5 and 20
 * delegate to compareViews, which switches on mode again.
 */
package com.walletconnect

import android.view.View
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.HistoryGroupTransaction
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import java.math.BigDecimal

class MultiModeComparator(val mode: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return when (mode) {

            0 -> compareViews(a as View, b as View)
            1 -> {
                val ai = a as SortableItem
                val bi = b as SortableItem
                // Subtraction gives descending weight order. For example, weights 3 and 7 give
                // 7-3=4, so the weight-7 item sorts first.
                bi.weight() - ai.weight()
            }
            2 -> {
                val ai = a as SortRank
                val bi = b as SortRank
                ai.rank - bi.rank
            }
            3 -> {
                val ai = a as ListRow
                val bi = b as ListRow
                // Rows with a recyclerView come before rows without one. Then pinned rows come
                // first, then higher priority, then lower position. For example, priorities 2 and
                // 5 give 5-2=3, which puts the priority-5 row ahead.
                when {
                    (ai.recyclerView == null) != (bi.recyclerView == null) ->
                        if (ai.recyclerView == null) 1 else -1
                    ai.pinned != bi.pinned -> if (ai.pinned) -1 else 1
                    ai.priority != bi.priority -> bi.priority - ai.priority
                    ai.position != bi.position -> ai.position - bi.position
                    else -> 0
                }
            }
            4 -> {
                val ai = a as OrderedEntry
                val bi = b as OrderedEntry
                ai.position - bi.position
            }
            5 -> compareViews(a as View, b as View)
            20 -> compareViews(a as View, b as View)
            // compareValues ranks null below any value, so with the arguments swapped the newest
            // createdAt comes first and null dates come last.
            6 -> compareValues(
                (b as PayOrderData).order.createdAt,
                (a as PayOrderData).order.createdAt
            )
            7 -> {
                // Entities with an empty id are given Long.MAX_VALUE. The descending comparison
                // below then places them ahead of any smaller real USD balance.
                val valueA = (a as BalanceNetworkEntity).let {
                    if (it.id == "") BigDecimal.valueOf(Long.MAX_VALUE) else it.balanceUsd
                }
                val valueB = (b as BalanceNetworkEntity).let {
                    if (it.id == "") BigDecimal.valueOf(Long.MAX_VALUE) else it.balanceUsd
                }
                compareValues(valueB, valueA)
            }
            8 -> compareValues(
                (b as BalanceTokenEntity).tokenBalance,
                (a as BalanceTokenEntity).tokenBalance
            )
            // This is a descending order on a Boolean: true compares above false, so native tokens
            // come first. Mode 13 repeats this ordering.
            9 -> compareValues(
                (b as BalanceTokenEntity).isNative,
                (a as BalanceTokenEntity).isNative
            )
            10 -> compareValues(
                (b as TokenInfoEntity).price,
                (a as TokenInfoEntity).price
            )
            // This is an ascending order by the item's order field. The swapped-argument modes
            // nearby are the descending ones.
            11 -> compareValues(
                (a as HomeMainWalletItem).order,
                (b as HomeMainWalletItem).order
            )
            12 -> compareValues(
                (b as BalanceTokenEntity).tokenBalanceUSD,
                (a as BalanceTokenEntity).tokenBalanceUSD
            )
            13 -> compareValues(
                (b as BalanceTokenEntity).isNative,
                (a as BalanceTokenEntity).isNative
            )
            14 -> compareValues(
                (b as HistoryGroupTransaction).createTime,
                (a as HistoryGroupTransaction).createTime
            )
            15 -> compareValues(
                (b as HistoryTransaction).time,
                (a as HistoryTransaction).time
            )
            // Modes 16 and 17 both sort wallet entities by ascending id.
            16 -> compareValues(
                (a as WalletDataEntity).id,
                (b as WalletDataEntity).id
            )
            17 -> compareValues(
                (a as WalletDataEntity).id,
                (b as WalletDataEntity).id
            )
            18 -> compareValues(
                (a as WalletDataEntity).order,
                (b as WalletDataEntity).order
            )
            19 -> compareValues(
                (b as PayrollEmployeeHistoryItem).date,
                (a as PayrollEmployeeHistoryItem).date
            )
            // Uses the natural order of a, which must itself be Comparable.
            21 -> (a as Comparable<Any?>).compareTo(b)
            24 -> compareValues((a as KeyedPair).value, (b as KeyedPair).value)
            25 -> (a as OrderedNode).compareWith(b as OrderedNode)
            26 -> (a as OrderedLeaf).compareWith(b as OrderedLeaf)
            28 -> {
                val x = a as String
                val y = b as String
                // Compares characters from index 4 up to the shorter length, then falls back to
                // length. For example, "abcdX1" against "wxyzX2" first differ at index 5 and give
                // -1. Strings of five characters or fewer are ordered by length alone.
                val n = Math.min(x.length, y.length)
                // the first four characters are not compared
                for (i in 4 until n) {
                    val c1 = x[i]
                    val c2 = y[i]
                    if (c1 != c2) return if (c1 >= c2) 1 else -1
                }
                x.length.compareTo(y.length)
            }
            else -> compareValues(
                (a as RankedItem).rank,
                (b as RankedItem).rank
            )
        }
    }

    /**
     * Switches on the same mode: mode 5 orders by layout params, mode 0 by elevation, and every
     * other mode, including 20, by the top edge.
     */
    fun compareViews(a: View, b: View): Int {
        return when (mode) {
            5 -> {
                val oa = a.layoutParams as ViewOrderParams
                val ob = b.layoutParams as ViewOrderParams
                when {
                    // Views with ordered params go after unordered ones. Ties are settled by
                    // ascending order value.
                    oa.isOrdered != ob.isOrdered -> if (oa.isOrdered) 1 else -1
                    else -> oa.order - ob.order
                }
            }
            0 -> {
                val ea = ViewElevationHelper.getElevation(a)
                val eb = ViewElevationHelper.getElevation(b)
                // Higher elevation comes first, so elevations 8 and 2 give -1.
                when {
                    ea > eb -> -1
                    ea < eb -> 1
                    else -> 0
                }
            }
            else -> a.top - b.top
        }
    }
}
