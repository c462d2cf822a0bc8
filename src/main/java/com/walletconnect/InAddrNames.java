/*
 * Static lookup from FreeBSD INAddr constants to their constant names, filled once in the class
 * initializer with eight entries.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.INAddr;

public abstract class InAddrNames
{
    /**
     * EnumMap iterates in enum declaration order, and get returns null for any constant not put
     * here. The map stays publicly mutable.
     */
    public static final EnumMap<INAddr, String> addressNames;
    
    static {
        (addressNames = new EnumMap<INAddr, String>(INAddr.class)).put(INAddr.INADDR_ANY, "INADDR_ANY");
        InAddrNames.addressNames.put(INAddr.INADDR_BROADCAST, "INADDR_BROADCAST");
        InAddrNames.addressNames.put(INAddr.INADDR_NONE, "INADDR_NONE");
        InAddrNames.addressNames.put(INAddr.INADDR_LOOPBACK, "INADDR_LOOPBACK");
        InAddrNames.addressNames.put(INAddr.INADDR_UNSPEC_GROUP, "INADDR_UNSPEC_GROUP");
        InAddrNames.addressNames.put(INAddr.INADDR_ALLHOSTS_GROUP, "INADDR_ALLHOSTS_GROUP");
        InAddrNames.addressNames.put(INAddr.INADDR_ALLRTRS_GROUP, "INADDR_ALLRTRS_GROUP");
        InAddrNames.addressNames.put(INAddr.INADDR_MAX_LOCAL_GROUP, "INADDR_MAX_LOCAL_GROUP");
    }
}
