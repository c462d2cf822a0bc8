/*
 * Gives Coil a square target size whose side is the longer side of the display in pixels. For
 * example, a 1080×2400 display gives 2400×2400.
 */
package com.walletconnect

import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import android.content.Context

class DisplayCacheProvider(val context: Context) : SizeResolver {
    override suspend fun size(): Size {
        val dm = context.resources.displayMetrics
        val size = Math.max(dm.widthPixels, dm.heightPixels)
        // One dimension serves as both width and height.
        val pixelSize = Dimension(size)
        return Size(pixelSize, pixelSize)
    }

    /**
     * Equality and the hash code depend only on the context, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DisplayCacheProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
