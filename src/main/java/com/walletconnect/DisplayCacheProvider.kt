package com.walletconnect

import coil.size.Dimension as PixelSize
import coil.size.Size as Dimensions
import coil.size.SizeResolver as CacheFactory
import android.content.Context

class DisplayCacheProvider(val context: Context) : CacheFactory {
    override suspend fun size(): Dimensions {
        val dm = context.resources.displayMetrics
        // The longer side is used. Example: 1080x2400 gives 2400.
        val size = Math.max(dm.widthPixels, dm.heightPixels)
        // One dimension serves as both width and height.
        val pixelSize = PixelSize(size)
        return Dimensions(pixelSize, pixelSize)
    }

    /**
     * Providers with the same context are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DisplayCacheProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
