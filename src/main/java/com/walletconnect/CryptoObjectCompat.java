/*
 * Converts between an identity-credential PresentationSession and a BiometricPrompt.CryptoObject,
 * so authentication can be tied to a presentation session and the session read back afterwards.
 */
package com.walletconnect;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.PresentationSession;

import androidx.annotation.NonNull;

public abstract class CryptoObjectCompat {
    @NonNull
    public static BiometricPrompt.CryptoObject createCryptoObject(@NonNull PresentationSession presentationSession) {
        return new BiometricPrompt.CryptoObject(presentationSession);
    }

    public static PresentationSession extractSession(@NonNull BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getPresentationSession();
    }
}
