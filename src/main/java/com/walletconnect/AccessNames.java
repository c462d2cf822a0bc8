package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.Access;

public abstract class AccessNames {
    public static final EnumMap<Access, String> accessNames;

    static {
        // EnumMap iterates in enum declaration order; Access constants not listed here map to
        // null.
        EnumMap<Access, String> enumMap = new EnumMap<>(Access.class);
        enumMap.put(Access.F_OK, "F_OK");
        enumMap.put(Access.X_OK, "X_OK");
        enumMap.put(Access.W_OK, "W_OK");
        enumMap.put(Access.R_OK, "R_OK");
        accessNames = enumMap;
    }
}
