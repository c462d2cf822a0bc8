/*
 * Copies a platform BackEvent's touch position, back-gesture progress and swipe edge into public
 * fields when constructed. toString prints all four.
 */
package com.walletconnect

import android.window.BackEvent

class BackEventCompat(backEvent: BackEvent) {
    @JvmField
    val touchX: Float = backEvent.touchX

    @JvmField
    val touchY: Float = backEvent.touchY

    @JvmField
    val progress: Float = backEvent.progress

    @JvmField
    val swipeEdge: Int = backEvent.swipeEdge

    override fun toString(): String =
        "BackEventCompat{touchX=$touchX, touchY=$touchY, progress=$progress, swipeEdge=$swipeEdge}"
}
