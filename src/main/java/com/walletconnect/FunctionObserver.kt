package com.walletconnect

import androidx.lifecycle.Observer

/**
 * An [Observer] which wraps a Kotlin [Function1] to wrap as a single method.
 */
class FunctionObserver<T : Any?>(
    val function: LifecycleAttachAction
) : Observer<T?>, FunctionAdapter {

    /**
     * [Observer] implementation for [function].
     */
    override fun onChanged(value: T?) {
        function(value)
    }

    /**
     * Implement [FunctionAdapter] so the property can be retrieved for
     * equality calculations and hash code generation.
     */
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Any observer exposing the same function through FunctionAdapter is equal to this one. Two
     * wrappers of one function therefore count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        val otherObserver = other as? Observer<*>
        val otherFunction = otherObserver as? FunctionAdapter
        return function == otherFunction?.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
