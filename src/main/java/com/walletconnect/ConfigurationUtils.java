/*
 * Static helper that hands back a Configuration's layout direction by direct delegation.
 */
package com.walletconnect;

import android.content.res.Configuration;

public abstract class ConfigurationUtils {
    public static int getLayoutDirection(Configuration configuration) {
        return configuration.getLayoutDirection();
    }
}
