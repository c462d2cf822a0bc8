package com.walletconnect

import android.window.BackEvent

/**
 * All four values are read once at construction. android.window.BackEvent exists only from API 34.
 */
class BackEventCompat(backEvent: BackEvent) {
    @JvmField
    val touchX: Float = BackEventHelper.touchX(backEvent)

    @JvmField
    val touchY: Float = BackEventHelper.touchY(backEvent)

    @JvmField
    val progress: Float = BackEventHelper.progress(backEvent)

    @JvmField
    val swipeEdge: Int = BackEventHelper.swipeEdge(backEvent)

    override fun toString(): String =
        "BackEventCompat{touchX=$touchX, touchY=$touchY, progress=$progress, swipeEdge=$swipeEdge}"
}
