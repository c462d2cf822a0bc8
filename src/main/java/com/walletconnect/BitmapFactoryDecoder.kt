/*
 * Caps how many calls to a() run their blocking work at the same time, using the permits of c.
 */
package com.walletconnect

import coil.decode.ExifOrientationPolicy
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs [gv7] interruptibly while holding a permit of [c].
 */
class BitmapFactoryDecoder(
    @JvmField val a: e34,
    @JvmField val b: xx5,
    @JvmField val c: Semaphore,
    @JvmField val d: ExifOrientationPolicy
) : is1 {

    override suspend fun a(): zr1 {
        return c.withPermit {
            // Cancelling the caller interrupts the blocking thread, and the permit is released
            // whether the block returns or throws.
            runInterruptible(block = gv7(this, 7))
        }
    }
}
