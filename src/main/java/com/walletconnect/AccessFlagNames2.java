/*
 * Builds, once when the class loads, a static EnumMap that maps each of the four FreeBSD aarch64
 * Access constants to its own constant name as text.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.aarch64.Access;

public abstract class AccessFlagNames2 {
    public static final EnumMap flagNames;

    static {
        EnumMap<Access, String> enumMap = new EnumMap<>(Access.class);
        enumMap.put(Access.F_OK, "F_OK");
        enumMap.put(Access.X_OK, "X_OK");
        enumMap.put(Access.W_OK, "W_OK");
        enumMap.put(Access.R_OK, "R_OK");
        flagNames = enumMap;
    }
}
