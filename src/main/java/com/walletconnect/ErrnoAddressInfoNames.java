/*
 * Gives each listed Solaris getaddrinfo error constant from jnr-constants its own name as a
 * string, in a map filled once when the class first loads.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.solaris.ErrnoAddressInfo;

public abstract class ErrnoAddressInfoNames {
    /**
     * EnumMap finds keys by ordinal and iterates in enum declaration order; a constant not put
     * below reads back as null.
     */
    public static final EnumMap<ErrnoAddressInfo, String> NAMES = new EnumMap<>(ErrnoAddressInfo.class);

    static {
        NAMES.put(ErrnoAddressInfo.EAI_ADDRFAMILY, "EAI_ADDRFAMILY");
        NAMES.put(ErrnoAddressInfo.EAI_AGAIN, "EAI_AGAIN");
        NAMES.put(ErrnoAddressInfo.EAI_BADFLAGS, "EAI_BADFLAGS");
        NAMES.put(ErrnoAddressInfo.EAI_FAIL, "EAI_FAIL");
        NAMES.put(ErrnoAddressInfo.EAI_FAMILY, "EAI_FAMILY");
        NAMES.put(ErrnoAddressInfo.EAI_MEMORY, "EAI_MEMORY");
        NAMES.put(ErrnoAddressInfo.EAI_NODATA, "EAI_NODATA");
        NAMES.put(ErrnoAddressInfo.EAI_NONAME, "EAI_NONAME");
        NAMES.put(ErrnoAddressInfo.EAI_OVERFLOW, "EAI_OVERFLOW");
        NAMES.put(ErrnoAddressInfo.EAI_SERVICE, "EAI_SERVICE");
        NAMES.put(ErrnoAddressInfo.EAI_SOCKTYPE, "EAI_SOCKTYPE");
        NAMES.put(ErrnoAddressInfo.EAI_SYSTEM, "EAI_SYSTEM");
        NAMES.put(ErrnoAddressInfo.EAI_PROTOCOL, "EAI_PROTOCOL");
        NAMES.put(ErrnoAddressInfo.EAI_MAX, "EAI_MAX");
    }
}
