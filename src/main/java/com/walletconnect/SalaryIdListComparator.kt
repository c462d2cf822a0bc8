/*
 * Compares two network lists by folding each list's salaryId values (null read as empty) through
 * Strings.concat, starting from an empty string, and checking that the two results are equal. The
 * companion object exposes the single instance.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity

class SalaryIdListComparator private constructor() : (List<BalanceNetworkEntity>, List<BalanceNetworkEntity>) -> Boolean {
    override fun invoke(list1: List<BalanceNetworkEntity>, list2: List<BalanceNetworkEntity>): Boolean =
        list1.fold("") { acc, network -> Strings.concat(acc, network.salaryId.orEmpty()) } ==
                list2.fold("") { acc, network -> Strings.concat(acc, network.salaryId.orEmpty()) }

    companion object {
        val SALARY_ID_LIST_COMPARATOR: (List<BalanceNetworkEntity>, List<BalanceNetworkEntity>) -> Boolean =
            SalaryIdListComparator()
    }
}
