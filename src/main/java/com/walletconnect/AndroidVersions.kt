/*
 * Reports whether the device runs API level 33 or later, also accepting an API 32 preview build
 * whose codename sorts at or after "Tiramisu" case-insensitively. The initializer queries several
 * SDK extension versions on API 30 and above without keeping the results.
 */
package com.walletconnect

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object AndroidVersions {
    @get:JvmStatic
    val isAtLeastTiramisu: Boolean
        get() = Build.VERSION.SDK_INT >= 33 ||
                (Build.VERSION.SDK_INT == 32 && "REL" != Build.VERSION.CODENAME &&
                        Build.VERSION.CODENAME.uppercase(Locale.ROOT)
                            .compareTo("Tiramisu".uppercase(Locale.ROOT)) >= 0)

    init {
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(30)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(31)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(33)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(1000000)
        }
    }
}
