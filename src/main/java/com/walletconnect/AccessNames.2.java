package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.Access;

public abstract class AccessNames {
    public static final EnumMap<Access, String> NAMES;

    static {
        // Holds the four access-check constants, each mapped to its own name. Any constant not
        // listed returns null from get.
        EnumMap<Access, String> enumMap = new EnumMap(Access.class);
        NAMES = enumMap;
        enumMap.put(Access.F_OK, "F_OK");
        enumMap.put(Access.X_OK, "X_OK");
        enumMap.put(Access.W_OK, "W_OK");
        enumMap.put(Access.R_OK, "R_OK");
    }
}
