/*
 * Maps seven FreeBSD locale category constants from jnr-constants to their names as strings, built
 * once when the class loads.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.Locale;

public abstract class LocaleNames
{
    public static final EnumMap<Locale, String> LOCALE_NAMES;

    static {
        // Iterating the EnumMap yields keys in enum declaration order, not the order of these
        // puts.
        final EnumMap<Locale, String> map = new EnumMap<Locale, String>(Locale.class);
        map.put(Locale.LC_CTYPE, "LC_CTYPE");
        map.put(Locale.LC_NUMERIC, "LC_NUMERIC");
        map.put(Locale.LC_TIME, "LC_TIME");
        map.put(Locale.LC_COLLATE, "LC_COLLATE");
        map.put(Locale.LC_MONETARY, "LC_MONETARY");
        map.put(Locale.LC_MESSAGES, "LC_MESSAGES");
        map.put(Locale.LC_ALL, "LC_ALL");
        LOCALE_NAMES = map;
    }
}
