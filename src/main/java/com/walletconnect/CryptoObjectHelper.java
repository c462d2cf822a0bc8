/*
 * Converts between an IdentityCredential and the BiometricPrompt.CryptoObject that wraps it, so a
 * credential can go through a biometric prompt and be taken back out afterwards.
 */
package com.walletconnect;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

import androidx.annotation.NonNull;

public abstract class CryptoObjectHelper {
    @NonNull
    public static BiometricPrompt.CryptoObject wrap(@NonNull IdentityCredential credential) {
        return new BiometricPrompt.CryptoObject(credential);
    }

    public static IdentityCredential unwrap(@NonNull BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getIdentityCredential();
    }
}
