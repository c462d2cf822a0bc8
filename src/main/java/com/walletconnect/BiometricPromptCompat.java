/*
 * Static pass-through helpers over the platform BiometricPrompt API. A caller creates a Builder,
 * fills in the title, subtitle, description and negative button through the setters, and turns it
 * into a prompt with buildPrompt. It then starts authentication with or without a CryptoObject.
 * Each method forwards its arguments unchanged, so all behaviour and errors come from the platform
 * classes.
 */
package com.walletconnect;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public abstract class BiometricPromptCompat {
    /**
     * The CryptoObject ties a successful authentication to that crypto operation. Results reach
     * the callback on the given executor, and cancelling the signal stops the prompt.
     */
    public static void authenticate(@NonNull BiometricPrompt biometricPrompt, @NonNull BiometricPrompt.CryptoObject cryptoObject, @NonNull CancellationSignal cancellationSignal, @NonNull Executor executor, @NonNull BiometricPrompt.AuthenticationCallback authenticationCallback) {
        biometricPrompt.authenticate(cryptoObject, cancellationSignal, executor, authenticationCallback);
    }

    public static void authenticateWithoutCrypto(@NonNull BiometricPrompt biometricPrompt, @NonNull CancellationSignal cancellationSignal, @NonNull Executor executor, @NonNull BiometricPrompt.AuthenticationCallback authenticationCallback) {
        biometricPrompt.authenticate(cancellationSignal, executor, authenticationCallback);
    }

    @NonNull
    public static BiometricPrompt buildPrompt(@NonNull BiometricPrompt.Builder builder) {
        return builder.build();
    }

    @NonNull
    public static BiometricPrompt.Builder createBuilder(@NonNull Context context) {
        return new BiometricPrompt.Builder(context);
    }

    /**
     * Each setter changes the given builder in place and returns nothing, dropping the builder
     * reference that the platform call returns.
     */
    public static void setDescription(@NonNull BiometricPrompt.Builder builder, @NonNull CharSequence charSequence) {
        builder.setDescription(charSequence);
    }

    /**
     * The click listener runs on the supplied executor, not necessarily on the caller's thread.
     */
    public static void setNegativeButton(@NonNull BiometricPrompt.Builder builder, @NonNull CharSequence charSequence, @NonNull Executor executor, @NonNull DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(charSequence, executor, onClickListener);
    }

    public static void setSubtitle(@NonNull BiometricPrompt.Builder builder, @NonNull CharSequence charSequence) {
        builder.setSubtitle(charSequence);
    }

    public static void setTitle(@NonNull BiometricPrompt.Builder builder, @NonNull CharSequence charSequence) {
        builder.setTitle(charSequence);
    }
}
