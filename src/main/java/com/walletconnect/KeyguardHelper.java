/*
 * Static wrappers over KeyguardManager. They fetch the service from a Context, ask whether the
 * device is secured by a PIN, pattern or password, and build the system intent that asks the user
 * to confirm that credential.
 */
package com.walletconnect;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public abstract class KeyguardHelper {

    public static KeyguardManager getKeyguardManager(@NonNull Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(@NonNull KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }

    public static Intent confirmCredentialIntent(@NonNull KeyguardManager keyguardManager, CharSequence title, CharSequence description) {
        // The platform returns null here when the device has no secure lock, so callers check
        // isDeviceSecure first.
        return keyguardManager.createConfirmDeviceCredentialIntent(title, description);
    }
}
