/*
 * Static pass-through to Notification.Builder.setShowWhen that returns the same builder for
 * chaining.
 */
package com.walletconnect;

import android.app.Notification;

public abstract class NotificationCompatHelper {
    public static Notification.Builder setShowWhen(Notification.Builder builder, boolean z) {
        return builder.setShowWhen(z);
    }
}
