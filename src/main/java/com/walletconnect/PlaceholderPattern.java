/*
 * Exposes a single int constant, stable, set to zero at class load.
 */
package com.walletconnect;

import java.util.regex.Pattern;

public abstract class PlaceholderPattern {
    public static final int stable;

    static {
        stable = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
