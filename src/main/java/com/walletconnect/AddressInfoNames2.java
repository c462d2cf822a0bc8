/*
 * Static lookup from mips64el Linux AddressInfo constants to strings that spell their names. Seven
 * flags are mapped when the class loads, and any other constant gives null from get.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.AddressInfo;

/** Maps between {@link AddressInfo} constants and human-readable strings. */
public abstract class AddressInfoNames2 {

    /**
     * EnumMap iterates in enum declaration order, whatever order the puts below use.
     */
    public static final EnumMap<AddressInfo, String> flagNames = new EnumMap<AddressInfo, String>(AddressInfo.class);
    static {
        flagNames.put(AddressInfo.AI_PASSIVE, "AI_PASSIVE");
        flagNames.put(AddressInfo.AI_CANONNAME, "AI_CANONNAME");
        flagNames.put(AddressInfo.AI_NUMERICHOST, "AI_NUMERICHOST");
        flagNames.put(AddressInfo.AI_NUMERICSERV, "AI_NUMERICSERV");
        flagNames.put(AddressInfo.AI_ALL, "AI_ALL");
        flagNames.put(AddressInfo.AI_ADDRCONFIG, "AI_ADDRCONFIG");
        flagNames.put(AddressInfo.AI_V4MAPPED, "AI_V4MAPPED");
    }
}
