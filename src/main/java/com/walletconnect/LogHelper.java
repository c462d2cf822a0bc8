package com.walletconnect;

import android.util.Log;

/** Written for the build: BackgroundTask names this type and nothing defines it. */
public final class LogHelper {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
