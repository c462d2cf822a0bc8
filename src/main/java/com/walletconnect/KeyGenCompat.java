/*
 * Forwards the first int as timeout seconds and the second as authenticator types to
 * setUserAuthenticationParameters.
 */
package com.walletconnect;

import android.security.keystore.KeyGenParameterSpec;

public abstract class KeyGenCompat {

    public static void setKeyGenOptions(KeyGenParameterSpec.Builder specBuilder, int level, int times) {
        specBuilder.setUserAuthenticationParameters(level, times);
    }
}
