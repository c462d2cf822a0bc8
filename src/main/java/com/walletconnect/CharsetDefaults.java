/*
 * Reads the JVM default charset name once, at class load, and records whether it is SJIS or
 * EUC_JP, ignoring case.
 */
package com.walletconnect;

import java.nio.charset.Charset;

public abstract class CharsetDefaults {
    public static final String DEFAULT_CHARSET_NAME;
    public static final boolean IS_SHIFT_JIS_OR_EUC_JP;

    static {
        String name = Charset.defaultCharset().name();
        DEFAULT_CHARSET_NAME = name;
        IS_SHIFT_JIS_OR_EUC_JP = "SJIS".equalsIgnoreCase(name) || "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);
    }
}
