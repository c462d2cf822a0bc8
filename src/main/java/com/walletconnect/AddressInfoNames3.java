/*
 * Maps each Darwin address-info flag constant from jnr-constants to its symbolic name in an
 * EnumMap filled once at class initialization, so callers can get a printable name for a flag.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.darwin.AddressInfo;

public abstract class AddressInfoNames3 {
    /**
     * Keyed by the enum type; looking up a constant not put below returns null.
     */
    public static final EnumMap<AddressInfo, String> names = new EnumMap<>(AddressInfo.class);
    static {
        names.put(AddressInfo.AI_PASSIVE, "AI_PASSIVE");
        names.put(AddressInfo.AI_CANONNAME, "AI_CANONNAME");
        names.put(AddressInfo.AI_NUMERICHOST, "AI_NUMERICHOST");
        names.put(AddressInfo.AI_NUMERICSERV, "AI_NUMERICSERV");
        names.put(AddressInfo.AI_MASK, "AI_MASK");
        names.put(AddressInfo.AI_ALL, "AI_ALL");
        names.put(AddressInfo.AI_V4MAPPED_CFG, "AI_V4MAPPED_CFG");
        names.put(AddressInfo.AI_ADDRCONFIG, "AI_ADDRCONFIG");
        names.put(AddressInfo.AI_V4MAPPED, "AI_V4MAPPED");
        names.put(AddressInfo.AI_DEFAULT, "AI_DEFAULT");
    }
}
