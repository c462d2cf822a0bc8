/*
 * Gives a readable name for each of eight `INAddr` constants from the jnr loongarch64 platform
 * set, filled once when the class loads.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.INAddr;

public abstract class InAddrNames2 {

    /**
     * Only the eight constants put below have entries, so a lookup for any other key returns null.
     */
    public static final EnumMap<INAddr, String> names = new EnumMap<>(INAddr.class);

    static {
        names.put(INAddr.INADDR_ANY, "INADDR_ANY");
        names.put(INAddr.INADDR_BROADCAST, "INADDR_BROADCAST");
        names.put(INAddr.INADDR_NONE, "INADDR_NONE");
        names.put(INAddr.INADDR_LOOPBACK, "INADDR_LOOPBACK");
        names.put(INAddr.INADDR_UNSPEC_GROUP, "INADDR_UNSPEC_GROUP");
        names.put(INAddr.INADDR_ALLHOSTS_GROUP, "INADDR_ALLHOSTS_GROUP");
        names.put(INAddr.INADDR_ALLRTRS_GROUP, "INADDR_ALLRTRS_GROUP");
        names.put(INAddr.INADDR_MAX_LOCAL_GROUP, "INADDR_MAX_LOCAL_GROUP");
    }
}
