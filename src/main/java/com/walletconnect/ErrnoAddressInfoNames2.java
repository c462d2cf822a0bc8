/*
 * Maps each Linux getaddrinfo error constant from jnr-constants to its own name as a string,
 * filled once when the class is initialised.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.ErrnoAddressInfo;

abstract class LinuxErrnoAddressInfoNames {
    /**
     * EnumMap iterates in enum declaration order, not insertion order, and a lookup for a constant
     * not put here returns null.
     */
    public static final EnumMap<ErrnoAddressInfo, String> names = new EnumMap<ErrnoAddressInfo, String>(ErrnoAddressInfo.class);

    static {
        names.put(ErrnoAddressInfo.EAI_ADDRFAMILY, "EAI_ADDRFAMILY");
        names.put(ErrnoAddressInfo.EAI_AGAIN, "EAI_AGAIN");
        names.put(ErrnoAddressInfo.EAI_BADFLAGS, "EAI_BADFLAGS");
        names.put(ErrnoAddressInfo.EAI_FAIL, "EAI_FAIL");
        names.put(ErrnoAddressInfo.EAI_FAMILY, "EAI_FAMILY");
        names.put(ErrnoAddressInfo.EAI_MEMORY, "EAI_MEMORY");
        names.put(ErrnoAddressInfo.EAI_NODATA, "EAI_NODATA");
        names.put(ErrnoAddressInfo.EAI_NONAME, "EAI_NONAME");
        names.put(ErrnoAddressInfo.EAI_OVERFLOW, "EAI_OVERFLOW");
        names.put(ErrnoAddressInfo.EAI_SERVICE, "EAI_SERVICE");
        names.put(ErrnoAddressInfo.EAI_SOCKTYPE, "EAI_SOCKTYPE");
        names.put(ErrnoAddressInfo.EAI_SYSTEM, "EAI_SYSTEM");
    }
}
