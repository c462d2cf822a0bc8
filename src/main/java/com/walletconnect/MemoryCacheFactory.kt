package com.walletconnect

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat

/**
 * Builds the memory cache from a strong and a weak reference part.
 */
class MemoryCacheFactory(private val context: Context) {
    
    /**
     * Maximum memory cache size as a fraction of the app's memory class:
     * 0.2, or 0.15 on low-RAM devices.
     */
    private var memoryPercent: Double = run {
        var percent = 0.2
        try {
            // If the service cannot be read, the 0.2 default stays.
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            if (activityManager.isLowRamDevice) {
                percent = 0.15
            }
        } catch (e: Exception) {
        }
        percent
    }

    private val useLruStrategy: Boolean = true

    private val memoryCacheEnabled: Boolean = true

    fun buildCache(): RealMemoryCache {

        // The same weak cache instance is passed both to the strong cache and to RealMemoryCache.
        val impl: WeakMemoryCache = if (useLruStrategy) RealWeakMemoryCache() else  EmptyWeakMemoryCache()
        val mem: StrongMemoryCache = if (memoryCacheEnabled) {
            val memCache = if (memoryPercent > 0.0) {
                // Memory class in megabytes; 256 if it cannot be read.
                var memoryClass = 256
                try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // Apps with the large-heap flag use the larger memory class.
                    memoryClass = if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                }
                (memoryPercent * memoryClass * 1024.0 * 1024.0).toInt()
            } else 0
            // Size in bytes. With 0.2 and the default of 256: 0.2 * 256 * 1024 * 1024 = 53687091
            // after truncation. A size of zero gives an empty strong cache.
            if (memCache > 0) RealStrongMemoryCache(memCache, impl) else EmptyStrongMemoryCache(impl)
        } else EmptyStrongMemoryCache(impl)
        return RealMemoryCache(mem, impl)
    }
}
