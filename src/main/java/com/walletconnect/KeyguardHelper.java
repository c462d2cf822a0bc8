package com.walletconnect;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.NonNull;

public abstract class KeyguardHelper {

    public static KeyguardManager getKeyguardManager(@NonNull Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(@NonNull KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }

}
