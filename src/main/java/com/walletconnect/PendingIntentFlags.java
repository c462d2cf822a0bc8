package com.walletconnect;

import android.app.PendingIntent;
import android.os.Build;

/**
 * This is a helper class to provide the correct pending intent flags for different
 * android versions.
 */
public abstract class PendingIntentFlags {

    public final static int PENDING_INTENT_MUTABLE_FLAG;

    static {
        // FLAG_MUTABLE exists only from S on; earlier versions get 0, which leaves flags unchanged
        // when OR-ed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PENDING_INTENT_MUTABLE_FLAG = PendingIntent.FLAG_MUTABLE;
        } else {
            PENDING_INTENT_MUTABLE_FLAG = 0;
        }
    }
}
