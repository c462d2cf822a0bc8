/*
 * Produces countdown messages for the PIN screen until the lock period is over. It reads the
 * stored lock data once and clamps its start to the elapsed clock. It then loops, sending a
 * seconds string or a final null through the producer scope.
 */
package com.walletconnect

import android.os.SystemClock
import com.veltero.app.ui.fragment.pin.PinViewModel
import com.veltero.app.usecases.LockData
import com.veltero.wallet.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class LockTimerProducer(
    val viewModel: PinViewModel
) {
    suspend operator fun invoke(scope: ProducerScope<StringResource?>) {
        // Without stored lock data nothing is sent and the producer returns at once.
        val levelData = viewModel.lockUseCase.lockRepository.getLockLevel() ?: return

        // A lock time ahead of the current elapsed time is reset to now.
        var start = levelData.lockTime
        val currentElapsed = SystemClock.elapsedRealtime()
        if (start > currentElapsed) {
            viewModel.lockUseCase.lockRepository.setLockLevel(
                LockData(levelData.lockLevel, currentElapsed)
            )
            start = currentElapsed
        }

        // Emits the remaining seconds every 500 ms; a null message ends the countdown.
        while (true) {
            val now = SystemClock.elapsedRealtime()
            val diff = now - start
            // Elapsed time is measured from the possibly clamped start, against the level's
            // configured duration in milliseconds.
            val rem = levelData.lockLevel.time - diff

            // Integer division floors the result. For example, 1500 ms left gives 1, while 999 ms
            // or a negative remainder gives 0 or less, which sends null and stops.
            val seconds = rem / 1000
            val res = if (seconds > 0)
                StringResource(R.string.unlock_after_s_sec, seconds.toString())
            else null

            scope.send(res)

            if (res == null) {
                return
            }

            delay(500)
        }
    }
}
