/*
 * Builds, once at class initialization, a lookup from seven Windows AddressInfo constants to their
 * printable names; any constant not put here has no entry, so get returns null for it.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.windows.AddressInfo;

public abstract class AddressInfoNames {
    public static final EnumMap names;

    static {
        EnumMap enumMap = new EnumMap(AddressInfo.class);
        names = enumMap;
        enumMap.put(AddressInfo.AI_PASSIVE, "AI_PASSIVE");
        names.put(AddressInfo.AI_CANONNAME, "AI_CANONNAME");
        names.put(AddressInfo.AI_NUMERICHOST, "AI_NUMERICHOST");
        names.put(AddressInfo.AI_NUMERICSERV, "AI_NUMERICSERV");
        names.put(AddressInfo.AI_ALL, "AI_ALL");
        names.put(AddressInfo.AI_ADDRCONFIG, "AI_ADDRCONFIG");
        names.put(AddressInfo.AI_V4MAPPED, "AI_V4MAPPED");
    }
}
