/*
 * Suspending loader whose load runs a BlockingTask built from this action inside runInterruptible,
 * so cancelling the coroutine interrupts the blocked thread.
 */
package com.walletconnect

import kotlinx.coroutines.runInterruptible

class InterruptibleAction(
    @JvmField val owner: ReaderHost,
    @JvmField val source: ReadSource,
    @JvmField val interruptible: Boolean
) : SuspendLoader {
    override suspend fun load(): Any? {
        return runInterruptible(block = BlockingTask(this, 8))
    }
}
