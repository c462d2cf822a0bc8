/*
 * Builds a public EnumMap once, when the class loads, that maps the F_OK, X_OK, W_OK and R_OK
 * constants of the jnr-constants DragonFly BSD Access enum to their names as text.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.Access;

public abstract class AccessFlagNames {
    /**
     * Map from access flag to name
     */
    public static final EnumMap<Access, String> accessNames;

    static {
        EnumMap<Access, String> map = new EnumMap<>(Access.class);
        map.put(Access.F_OK, "F_OK");
        map.put(Access.X_OK, "X_OK");
        map.put(Access.W_OK, "W_OK");
        map.put(Access.R_OK, "R_OK");
        accessNames = map;
    }
}
