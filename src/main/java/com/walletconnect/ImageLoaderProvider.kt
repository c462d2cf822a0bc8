/*
 * Builds one of two cache objects for the holder's activity context. Tag 0 yields a disk cache
 * over a directory resolved under filesDir with a 0.15 share, and any other tag yields a memory
 * cache at 0.25. The result is typed Any, so callers cast it.
 */
package com.walletconnect

import com.veltero.app.ui.activity.base.interfaces.ImageLoaderHolder

internal class ImageLoaderProvider(private val holder: ImageLoaderHolder, private val type: Int): () -> Any {

    override fun invoke(): Any = when (type) {
            0 -> {
                val builder = ImageLoaderBuilder()
                val filesDir = holder.getActivityContext().filesDir
                val file = filesDir.resolveCacheDirectory()
                val separator = PathSupport.separator
                builder.directory = CryptoPlatform.sourceFromFile(file)
                builder.diskCachePercent = 0.15
                builder.build()
            }
            else -> {
                val factory = MemoryCacheFactory(holder.getActivityContext())
                factory.memoryPercent = 0.25
                factory.buildCache()
            }
        }
}
