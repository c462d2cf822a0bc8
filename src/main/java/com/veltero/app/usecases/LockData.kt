package com.veltero.app.usecases

import androidx.annotation.Keep

/**
 * How long the PIN keys stay locked after repeated wrong PINs; each new lock moves one level up.
 */
@Keep
enum class LockLevel(val time: Long) {
    SECONDS_30(1000L * 30),
    MINUTES_1(1000L * 60),
    MINUTES_5(1000L * 60 * 5),
    MINUTES_30(1000L * 60 * 30);

    val next: LockLevel get() = entries.getOrElse(ordinal + 1) { this }
}

/**
 * The current wrong-PIN lock, stored under key_lock_level: its level and when it began
 * (SystemClock.elapsedRealtime).
 */
@Keep
data class LockData(val lockLevel: LockLevel, val lockTime: Long)
