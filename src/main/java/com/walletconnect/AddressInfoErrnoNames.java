/*
 * Builds, once at class load, a lookup from each listed Darwin getaddrinfo error constant to its
 * symbolic name, so error values can be printed by name. The table is filled in the static block
 * and read through the shared public field.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.darwin.ErrnoAddressInfo;

/**
 * The set of native error names.
 */
public abstract class AddressInfoErrnoNames {

    /**
     * Keyed by enum, so lookups index by ordinal; a constant not put below maps to null.
     */
    public final static EnumMap<ErrnoAddressInfo, String> namesByError;

    static {
        // Fifteen entries follow, each storing the constant's own name.
        namesByError = new EnumMap<ErrnoAddressInfo, String>(ErrnoAddressInfo.class);
        namesByError.put(ErrnoAddressInfo.EAI_ADDRFAMILY, "EAI_ADDRFAMILY");
        namesByError.put(ErrnoAddressInfo.EAI_AGAIN, "EAI_AGAIN");
        namesByError.put(ErrnoAddressInfo.EAI_BADFLAGS, "EAI_BADFLAGS");
        namesByError.put(ErrnoAddressInfo.EAI_FAIL, "EAI_FAIL");
        namesByError.put(ErrnoAddressInfo.EAI_FAMILY, "EAI_FAMILY");
        namesByError.put(ErrnoAddressInfo.EAI_MEMORY, "EAI_MEMORY");
        namesByError.put(ErrnoAddressInfo.EAI_NODATA, "EAI_NODATA");
        namesByError.put(ErrnoAddressInfo.EAI_NONAME, "EAI_NONAME");
        namesByError.put(ErrnoAddressInfo.EAI_OVERFLOW, "EAI_OVERFLOW");
        namesByError.put(ErrnoAddressInfo.EAI_SERVICE, "EAI_SERVICE");
        namesByError.put(ErrnoAddressInfo.EAI_SOCKTYPE, "EAI_SOCKTYPE");
        namesByError.put(ErrnoAddressInfo.EAI_SYSTEM, "EAI_SYSTEM");
        namesByError.put(ErrnoAddressInfo.EAI_BADHINTS, "EAI_BADHINTS");
        namesByError.put(ErrnoAddressInfo.EAI_PROTOCOL, "EAI_PROTOCOL");
        namesByError.put(ErrnoAddressInfo.EAI_MAX, "EAI_MAX");
    }
}
