/*
 * Maps each listed address-info error constant from the jnr-constants OpenBSD enum to a string of
 * its own constant name. The map is filled once, in a static initializer, when the class loads, so
 * a caller can get a readable name for an error value.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.openbsd.ErrnoAddressInfo;

public abstract class AddressInfoErrorNames {
    /**
     * The map is public and mutable. Any constant that is not put below has no entry, so get
     * returns null for it.
     */
    public static final EnumMap<ErrnoAddressInfo, String> NAMES;

    static {
        EnumMap<ErrnoAddressInfo, String> enumMap = new EnumMap<>(ErrnoAddressInfo.class);
        // The field is assigned before the first put, so the put through enumMap and the later
        // puts through NAMES all fill the same map.
        NAMES = enumMap;
        enumMap.put(ErrnoAddressInfo.EAI_ADDRFAMILY, "EAI_ADDRFAMILY");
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
        NAMES.put(ErrnoAddressInfo.EAI_BADHINTS, "EAI_BADHINTS");
        NAMES.put(ErrnoAddressInfo.EAI_PROTOCOL, "EAI_PROTOCOL");
    }
}
