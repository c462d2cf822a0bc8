package com.walletconnect

import com.veltero.app.network.entity.payroll.PayrollHistoryEntity

/** Predicates: kind 0 matches a string, other kinds match a payroll entry's formatted date. */
internal class PayrollDateFilter(
    private val filterValue: String?,
    private val kind: Int,
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = when (kind) {
        0 -> (p1 as String?) == filterValue
        else -> {
            // A non-null cast, so a null entry throws here.
            val historyEntity = p1 as PayrollHistoryEntity
            // A null filter matches every entry. An entry with a null timestamp never matches a
            // non-null filter.
            if (filterValue != null) {
                historyEntity.timestamp?.let { formatDate(it) } == filterValue
            } else true
        }
    }

}
