/*
 * Builds, during class initialization, a lookup table from the jnr-constants FreeBSD AddressFamily
 * constants listed below to their names as strings. The static block fills the table once and then
 * publishes it through the public static field. Nothing in this class changes it after that.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.AddressFamily;

/**
 * Holds no instance members; only the static table is used.
 */
public abstract class AddressFamilyNames2 {
    /**
     * A raw EnumMap keyed by AddressFamily with String values, so callers must cast what they
     * read. Its get returns null for any constant not put below. Iteration follows the enum's
     * declaration order, not the order of the puts.
     */
    public static final EnumMap addressFamilyNames;

    static {
        // Passing AddressFamily.class fixes the key type, so putting a key of any other enum type
        // throws ClassCastException.
        EnumMap enumMap = new EnumMap(AddressFamily.class);
        enumMap.put((Object) AddressFamily.AF_UNSPEC, (Object) "AF_UNSPEC");
        enumMap.put((Object) AddressFamily.AF_LOCAL, (Object) "AF_LOCAL");
        enumMap.put((Object) AddressFamily.AF_UNIX, (Object) "AF_UNIX");
        enumMap.put((Object) AddressFamily.AF_INET, (Object) "AF_INET");
        enumMap.put((Object) AddressFamily.AF_IMPLINK, (Object) "AF_IMPLINK");
        enumMap.put((Object) AddressFamily.AF_PUP, (Object) "AF_PUP");
        enumMap.put((Object) AddressFamily.AF_CHAOS, (Object) "AF_CHAOS");
        enumMap.put((Object) AddressFamily.AF_ISO, (Object) "AF_ISO");
        enumMap.put((Object) AddressFamily.AF_OSI, (Object) "AF_OSI");
        enumMap.put((Object) AddressFamily.AF_ECMA, (Object) "AF_ECMA");
        enumMap.put((Object) AddressFamily.AF_DATAKIT, (Object) "AF_DATAKIT");
        enumMap.put((Object) AddressFamily.AF_CCITT, (Object) "AF_CCITT");
        enumMap.put((Object) AddressFamily.AF_SNA, (Object) "AF_SNA");
        enumMap.put((Object) AddressFamily.AF_DECnet, (Object) "AF_DECnet");
        enumMap.put((Object) AddressFamily.AF_DLI, (Object) "AF_DLI");
        enumMap.put((Object) AddressFamily.AF_LAT, (Object) "AF_LAT");
        enumMap.put((Object) AddressFamily.AF_HYLINK, (Object) "AF_HYLINK");
        enumMap.put((Object) AddressFamily.AF_APPLETALK, (Object) "AF_APPLETALK");
        enumMap.put((Object) AddressFamily.AF_ROUTE, (Object) "AF_ROUTE");
        enumMap.put((Object) AddressFamily.AF_LINK, (Object) "AF_LINK");
        // Pseudo entries keep their pseudo_ prefix in the string, so each string matches its
        // constant name exactly.
        enumMap.put((Object) AddressFamily.pseudo_AF_XTP, (Object) "pseudo_AF_XTP");
        enumMap.put((Object) AddressFamily.AF_COIP, (Object) "AF_COIP");
        enumMap.put((Object) AddressFamily.AF_CNT, (Object) "AF_CNT");
        enumMap.put((Object) AddressFamily.pseudo_AF_RTIP, (Object) "pseudo_AF_RTIP");
        enumMap.put((Object) AddressFamily.AF_IPX, (Object) "AF_IPX");
        enumMap.put((Object) AddressFamily.AF_SIP, (Object) "AF_SIP");
        enumMap.put((Object) AddressFamily.pseudo_AF_PIP, (Object) "pseudo_AF_PIP");
        enumMap.put((Object) AddressFamily.AF_ISDN, (Object) "AF_ISDN");
        enumMap.put((Object) AddressFamily.AF_E164, (Object) "AF_E164");
        enumMap.put((Object) AddressFamily.pseudo_AF_KEY, (Object) "pseudo_AF_KEY");
        enumMap.put((Object) AddressFamily.AF_INET6, (Object) "AF_INET6");
        enumMap.put((Object) AddressFamily.AF_NATM, (Object) "AF_NATM");
        enumMap.put((Object) AddressFamily.AF_NETBIOS, (Object) "AF_NETBIOS");
        enumMap.put((Object) AddressFamily.AF_ATM, (Object) "AF_ATM");
        enumMap.put((Object) AddressFamily.pseudo_AF_HDRCMPLT, (Object) "pseudo_AF_HDRCMPLT");
        enumMap.put((Object) AddressFamily.AF_NETGRAPH, (Object) "AF_NETGRAPH");
        // AF_MAX is mapped like a real family, so code that walks the table sees it as well.
        enumMap.put((Object) AddressFamily.AF_MAX, (Object) "AF_MAX");
        addressFamilyNames = enumMap;
    }
}
