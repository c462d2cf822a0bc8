/*
 * Builds a static table from twelve getaddrinfo error constants of jnr's Linux loongarch64 set to
 * their names as strings. A constant that is not listed maps to nothing, so a lookup for it
 * returns null.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.ErrnoAddressInfo;

public abstract class AddressInfoErrors {
    public static final EnumMap<ErrnoAddressInfo, String> errorNames;

    static {
        // The map is stored in the public field before it is filled, but both happen inside the
        // static initializer, so other code only sees it full. EnumMap iterates in the enum's
        // declaration order, whatever order the puts use.
        EnumMap<ErrnoAddressInfo, String> enumMap = new EnumMap<>(ErrnoAddressInfo.class);
        errorNames = enumMap;
        enumMap.put(ErrnoAddressInfo.EAI_ADDRFAMILY, "EAI_ADDRFAMILY");
        enumMap.put(ErrnoAddressInfo.EAI_AGAIN, "EAI_AGAIN");
        enumMap.put(ErrnoAddressInfo.EAI_BADFLAGS, "EAI_BADFLAGS");
        enumMap.put(ErrnoAddressInfo.EAI_FAIL, "EAI_FAIL");
        enumMap.put(ErrnoAddressInfo.EAI_FAMILY, "EAI_FAMILY");
        enumMap.put(ErrnoAddressInfo.EAI_MEMORY, "EAI_MEMORY");
        enumMap.put(ErrnoAddressInfo.EAI_NODATA, "EAI_NODATA");
        enumMap.put(ErrnoAddressInfo.EAI_NONAME, "EAI_NONAME");
        enumMap.put(ErrnoAddressInfo.EAI_OVERFLOW, "EAI_OVERFLOW");
        enumMap.put(ErrnoAddressInfo.EAI_SERVICE, "EAI_SERVICE");
        enumMap.put(ErrnoAddressInfo.EAI_SOCKTYPE, "EAI_SOCKTYPE");
        enumMap.put(ErrnoAddressInfo.EAI_SYSTEM, "EAI_SYSTEM");
    }
}
