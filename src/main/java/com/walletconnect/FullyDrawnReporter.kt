package com.walletconnect

import java.util.concurrent.Executor

/**
 * Collects callbacks and runs them once the fully drawn state is reported.
 */
public class FullyDrawnReporter(
    executor: Executor,
    reportFullyDrawn: () -> Unit
) {
    var fullyDrawnAction: (() -> Unit)? = null

    var reported = false

    val lock = Any()

    val pendingCallbacks = ArrayList<() -> Unit>()

    fun executePendingCallbacks() {
        synchronized(lock) {
            // Set before the callbacks run. Callbacks run on the calling thread while the lock is
            // held.
            reported = true
            pendingCallbacks.forEach { callback ->
                callback()
            }
            pendingCallbacks.clear()
        }
    }
}
