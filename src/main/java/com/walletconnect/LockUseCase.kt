package com.walletconnect

import android.os.SystemClock
import com.veltero.app.usecases.LockData
import com.veltero.app.usecases.LockLevel
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * Locks the PIN keys after too many wrong PINs: each lock starts now, one level longer than the
 * last one (the stored level is cleared on a right PIN).
 */
class LockUseCase(val lockRepository: CacheUseCase) {

    suspend fun lock() {
        val level = lockRepository.getLockLevel()?.lockLevel?.next ?: LockLevel.entries.first()
        lockRepository.setLockLevel(LockData(level, SystemClock.elapsedRealtime()))
    }
}
