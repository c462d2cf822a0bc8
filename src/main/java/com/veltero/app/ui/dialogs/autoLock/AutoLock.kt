/*
 * Auto-lock choices, each pairing a label with a delay in milliseconds. The delays run from 0 for
 * IMMEDIATELY up to Long.MAX_VALUE for NEVER.
 */
package com.veltero.app.ui.dialogs.autoLock

import androidx.annotation.Keep
import com.veltero.wallet.R
import com.walletconnect.StringResource

@Keep
enum class AutoLock(val message: StringResource, val value: Long) {
    /**
     * The literal 0 is accepted as the Long parameter, so IMMEDIATELY holds 0L.
     */
    IMMEDIATELY(StringResource(R.string.auto_lock_immediately), value = 0),
    SECONDS_5(StringResource(R.string.auto_lock_seconds_5), value = 1000L * 5),
    SECONDS_15(StringResource(R.string.auto_lock_seconds_15), value = 1000L * 15),
    SECONDS_30(StringResource(R.string.auto_lock_seconds_30), value = 1000L * 30),
    SECONDS_60(StringResource(R.string.auto_lock_seconds_60), value = 1000L * 60),
    /**
     * For example, MINUTES_5 is 1000 * 60 * 5 = 300000 ms.
     */
    MINUTES_5(StringResource(R.string.auto_lock_minutes_5), value = 1000L * 60 * 5),
    MINUTES_10(StringResource(R.string.auto_lock_minutes_10), value = 1000L * 60 * 10),
    NEVER(StringResource(R.string.auto_lock_never), value = Long.MAX_VALUE),
}
