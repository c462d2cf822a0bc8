/*
 * Lazy value computed on first read without locks. Field b holds the sentinel ds8.a until a result
 * is published, and publishing uses compareAndSet, so only one result is ever stored. Concurrent
 * first readers may each run the initializer, but all of them return the published value.
 */
package com.walletconnect

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

private class SynchronizedLazy<T> : pr4<T>, Serializable {
    /**
     * Cleared after a successful publish so objects captured by the lambda can be released.
     */
    @Volatile @JvmField var initializer: (() -> T)? = null

    // Accessed by name through valueUpdater
    @Volatile @JvmField var b: Any? = ds8.a

    override val value: T
        get() {
            // Fast path: any value other than the sentinel was already published and is returned
            // without further work.
            val _v1 = b
            if (_v1 !== ds8.a) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            val typedValue = initializer
            if (typedValue != null) {
                val newValue = typedValue()
                // Retries the publish while b still holds the sentinel. It breaks once another
                // thread has published, and the read of b below then returns that winner's value
                // instead of this thread's result.
                while (true) {
                    if (valueUpdater.compareAndSet(
                                this,
                                ds8.a,
                                newValue,
                            )
                    ) {
                        initializer = null
                        return newValue
                    }
                    if (valueUpdater[this] !== ds8.a) break
                }
            }

            @Suppress("UNCHECKED_CAST")
            return b as T
        }

    /**
     * Reading the state does not run the initializer.
     */
    override fun isInitialized(): Boolean = b !== ds8.a

    /**
     * Does not force initialization; unread values print a fixed placeholder.
     */
    override fun toString(): String =
            if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    companion object {
        /**
         * Bound to field "b" by name, so renaming or retyping that field makes newUpdater fail
         * during class initialization.
         */
        @JvmField
        val valueUpdater =
                AtomicReferenceFieldUpdater.newUpdater(
                        SynchronizedLazy::class.java,
                        Any::class.java,
                        "b",
                )
    }
}
