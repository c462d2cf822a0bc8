/*
 * Thread-safe Lazy that runs its initializer at most once. A sentinel marks the unset state, and
 * double-checked locking runs on the given lock, or on the object itself when none is passed.
 */
package com.walletconnect

import java.io.Serializable

internal class SynchronizedLazyImpl<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var cachedValue: Any? = UninitializedValue
    private val lock = lock ?: this
    override val value: T get() {
        val _v1 = cachedValue
        if(_v1 !== UninitializedValue) {
            @Suppress("UNCHECKED_CAST")
            return _v1 as T
        }
        return synchronized(lock) {
            val _v2 = cachedValue
            // Checked again under the lock because another thread may have stored the value while
            // this one waited.
            if(_v2 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST") (_v2 as T)
            }
            else {
                // If the initializer throws, cachedValue stays unset and the initializer is kept,
                // so the next read tries again.
                val typedValue = initializer!!()
                cachedValue = typedValue
                initializer = null
                typedValue
            }
        }
    }
    override fun isInitialized(): Boolean = cachedValue !== UninitializedValue
    /**
     * Checks isInitialized first, so printing the object never triggers initialization.
     */
    override fun toString(): String = if(isInitialized()) value.toString() else "Lazy value not initialized yet."
}
