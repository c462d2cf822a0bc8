/*
 * Static wrapper that attaches a Bundle of extras to a Notification.Builder and returns that
 * builder for chaining.
 */
package com.walletconnect;

import android.app.Notification;
import android.os.Bundle;

public abstract class NotificationBuilderHelper {

    public static Notification.Builder setExtras(Notification.Builder builder, Bundle bundle) {
        return builder.setExtras(bundle);
    }

}
