package com.walletconnect

import android.os.Build
import java.util.Locale

object AndroidVersions {
    /**
     * True on API 33 and later, or on API 32 preview builds whose codename sorts at or after
     * "TIRAMISU".
     */
    @get:JvmStatic
    val isAtLeastTiramisu: Boolean
        get() = Build.VERSION.SDK_INT >= 33 ||
                (Build.VERSION.SDK_INT == 32 && "REL" != Build.VERSION.CODENAME &&
                        Build.VERSION.CODENAME.uppercase(Locale.ROOT)
                            .compareTo("Tiramisu".uppercase(Locale.ROOT)) >= 0)

    init {
        // Each extension level is registered only on API 30 or later.
        val registry = SdkExtensionRegistry.instance
        if (Build.VERSION.SDK_INT >= 30) {
            registry.register(30)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            registry.register(31)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            registry.register(33)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            registry.register(1000000)
        }
    }
}
