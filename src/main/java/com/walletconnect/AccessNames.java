/*
 * Builds, once at class initialization, two tables mapping the four file-access check constants to
 * their symbolic names, one for the generic Linux Access enum and one for its mips64el variant.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.Access;

public abstract class AccessNames {
    public static final EnumMap<Access, String> accessNames;

    static {
        EnumMap<Access, String> enumMap = new EnumMap<>(Access.class);
        enumMap.put(Access.F_OK, "F_OK");
        enumMap.put(Access.X_OK, "X_OK");
        enumMap.put(Access.W_OK, "W_OK");
        enumMap.put(Access.R_OK, "R_OK");
        accessNames = enumMap;
    }

    public static final EnumMap<jnr.constants.platform.linux.mips64el.Access, String> NAMES;

    static {
        EnumMap<jnr.constants.platform.linux.mips64el.Access, String> enumMap = new EnumMap<>(jnr.constants.platform.linux.mips64el.Access.class);
        // NAMES is assigned before the puts, but both run in this one static initializer, so
        // readers outside the class only ever see the filled map.
        NAMES = enumMap;
        enumMap.put(jnr.constants.platform.linux.mips64el.Access.F_OK, "F_OK");
        enumMap.put(jnr.constants.platform.linux.mips64el.Access.X_OK, "X_OK");
        enumMap.put(jnr.constants.platform.linux.mips64el.Access.W_OK, "W_OK");
        enumMap.put(jnr.constants.platform.linux.mips64el.Access.R_OK, "R_OK");
    }
}
