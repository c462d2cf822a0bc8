/*
 * Forwards flow values to a BalanceAdapter; kind picks what a value means. With kind 0 each value
 * is a Boolean that toggles balance display and rebinds every row. Any other kind treats the value
 * as the list of items. Equality and hash come from the adapter method reference, so two
 * collectors for the same adapter and method compare equal.
 */
package com.walletconnect

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class PayrollEmployerAdapterCollector(
    private val adapter: BalanceAdapter,
    private val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Null or non-Boolean values throw ClassCastException.
                val show = value as Boolean
                adapter.showBalance(show)
                // Rebinds rows 0 to itemCount - 1 so every visible row picks up the new setting.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }

            else -> {
                val values = value as List<Any>
                adapter.setItemValues(values)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            else -> other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }
    }

    /**
     * Bound references are equal only when both receiver and method match.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> adapter::showBalance
            else -> adapter::setItemValues
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> functionDelegate.hashCode()
            else -> functionDelegate.hashCode()
        }
    }
}
