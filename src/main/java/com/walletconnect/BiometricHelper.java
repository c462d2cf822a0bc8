/*
 * Forwards a biometric availability check to the platform BiometricManager and returns its status
 * code unchanged.
 */
package com.walletconnect;

import android.hardware.biometrics.BiometricManager;

import androidx.annotation.NonNull;

public abstract class BiometricHelper {
    public static int canAuthenticate(@NonNull BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
