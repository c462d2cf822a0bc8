/*
 * Maps MasterKey.KeyScheme ordinals to switch case numbers, giving AES256_GCM case 1 and leaving
 * other schemes at 0.
 */
package com.walletconnect;

import androidx.security.crypto.MasterKey;

public abstract class KeySchemeSwitchMap {

    public static final int[] $SwitchMap$androidx$security$crypto$MasterKey$KeyScheme = new int[MasterKey.KeyScheme.values().length];

    static {
        // A constant missing at runtime is ignored, leaving its entry 0.
        try {
            $SwitchMap$androidx$security$crypto$MasterKey$KeyScheme[MasterKey.KeyScheme.AES256_GCM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
    }
}
