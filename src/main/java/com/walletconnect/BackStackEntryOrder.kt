/*
 * Orders back stack entries by a fixed chain of keys so that a list of them can be sorted through
 * Comparable.
 */
package com.walletconnect

import androidx.navigation.NavDestination as NavigationDestination
import android.os.Bundle

class BackStackEntryOrder(
    val destination: NavigationDestination,
    val arguments: Bundle?,
    val hasPriority: Boolean,
    val depth: Int,
    val isVisible: Boolean,
    val index: Int,
) : Comparable<BackStackEntryOrder> {

    /**
     * The keys, in order, are priority, depth, whether arguments exist, argument count, visibility
     * and then index, and the first one that differs decides. For example, two entries that both
     * have priority, with depth 3 against 2, give 1. Argument counts are compared only when both
     * bundles exist, because a case where only one side has arguments has already returned.
     */
    fun compareEntries(other: BackStackEntryOrder): Int {
        val otherArgs = other.arguments
        return when {
            hasPriority && !other.hasPriority -> 1
            !hasPriority && other.hasPriority -> -1
            depth - other.depth > 0 -> 1
            depth - other.depth < 0 -> -1
            arguments != null && otherArgs == null -> 1
            arguments == null && otherArgs != null -> -1
            arguments != null && (arguments.size() - otherArgs!!.size()) > 0 -> 1
            arguments != null && (arguments.size() - otherArgs!!.size()) < 0 -> -1
            isVisible && !other.isVisible -> 1
            !isVisible && other.isVisible -> -1
            else -> index - other.index
        }
    }

    override fun compareTo(other: BackStackEntryOrder): Int {
        return compareEntries(other)
    }
}
