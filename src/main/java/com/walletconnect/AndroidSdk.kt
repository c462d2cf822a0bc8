package com.walletconnect

internal object AndroidSdk {
    /**
     * The Android SDK version, or null if android.os.Build.VERSION.SDK_INT can't be read or isn't positive.
     */
    @JvmField
    val sdkInt: Int? = try {
        // Read through reflection so this works where android.os.Build is absent; any failure
        // yields null.
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }?.takeIf { it > 0 }
}
