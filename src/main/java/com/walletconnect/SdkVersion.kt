/*
 * Reads Build.VERSION.SDK_INT reflectively, yielding null off Android, on any failure, or for a
 * non-positive value.
 */
package com.walletconnect

object SdkVersion {

    val SDK_INT = runCatching {
        Class.forName("android.os.Build\$VERSION")?.getField("SDK_INT")?.get(null) as? Int
    }.getOrNull()?.takeIf { it > 0 }
}
