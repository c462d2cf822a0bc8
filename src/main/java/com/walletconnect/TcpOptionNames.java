/*
 * Maps the Windows TCP constant TCP_NODELAY to its name; other TCP constants have no entry.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.windows.TCP;

public abstract class TcpOptionNames {
    public static final EnumMap names;

    static {
        EnumMap enumMap = new EnumMap(TCP.class);
        names = enumMap;
        enumMap.put(TCP.TCP_NODELAY, "TCP_NODELAY");
    }
}
