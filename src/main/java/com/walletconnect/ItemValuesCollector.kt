/*
 * Flow collector that hands each emitted list to DiffItemAdapter.setItemValues. It identifies
 * itself by a function reference to that method, which is what its equality is based on.
 */
package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector

class ItemValuesCollector<T>(
    val target: DiffItemAdapter,
    val index: Int
) : FlowCollector<List<T>>, FunctionDelegateHolder {
    override val functionDelegate: FunctionMarker
        get() = FunctionReferenceHolder(target, DiffItemAdapter::class.java, "setItemValues", "setItemValues(Ljava/util/List;)V")

    fun deliverItems(list: List<T>) {
        // Every index branch, including else, makes the same call, so index does not change what
        // happens to the list.
        when (index) {
            0 -> target.setItemValues(list)
            1 -> target.setItemValues(list)
            2 -> target.setItemValues(list)
            3 -> target.setItemValues(list)
            4 -> target.setItemValues(list)
            else -> target.setItemValues(list)
        }
    }

    override suspend fun emit(value: List<T>) {
        deliverItems(value)
    }

    /**
     * Equality and hashCode both derive from the function delegate, which keeps them consistent
     * for hashed collections. The delegate is rebuilt from target and the fixed method name on
     * each access.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> &&
                other is FunctionDelegateHolder &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
