/*
 * Maps each DragonFly BSD address-family constant from jnr-constants to its constant name as a
 * string, built once when the class is initialised. Callers look up a name with
 * names.get(constant).
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.AddressFamily;

public abstract class AddressFamilyNames {
    /**
     * Raw-typed map with AddressFamily keys and String values, holding exactly the entries put
     * below. A constant with no entry gives null from get.
     */
    public static final EnumMap names;

    static {
        // An EnumMap keyed by the enum class iterates in the enum's declaration order, not in the
        // order of the put calls. AF_LOCAL and AF_UNIX are separate enum constants, so each gets
        // its own entry even if they share a numeric value.
        EnumMap enumMap = new EnumMap(AddressFamily.class);
        enumMap.put(AddressFamily.AF_UNSPEC, "AF_UNSPEC");
        enumMap.put(AddressFamily.AF_LOCAL, "AF_LOCAL");
        enumMap.put(AddressFamily.AF_UNIX, "AF_UNIX");
        enumMap.put(AddressFamily.AF_INET, "AF_INET");
        enumMap.put(AddressFamily.AF_IMPLINK, "AF_IMPLINK");
        enumMap.put(AddressFamily.AF_PUP, "AF_PUP");
        enumMap.put(AddressFamily.AF_CHAOS, "AF_CHAOS");
        enumMap.put(AddressFamily.AF_ISO, "AF_ISO");
        enumMap.put(AddressFamily.AF_OSI, "AF_OSI");
        enumMap.put(AddressFamily.AF_ECMA, "AF_ECMA");
        enumMap.put(AddressFamily.AF_DATAKIT, "AF_DATAKIT");
        enumMap.put(AddressFamily.AF_CCITT, "AF_CCITT");
        enumMap.put(AddressFamily.AF_SNA, "AF_SNA");
        enumMap.put(AddressFamily.AF_DECnet, "AF_DECnet");
        enumMap.put(AddressFamily.AF_DLI, "AF_DLI");
        enumMap.put(AddressFamily.AF_LAT, "AF_LAT");
        enumMap.put(AddressFamily.AF_HYLINK, "AF_HYLINK");
        enumMap.put(AddressFamily.AF_APPLETALK, "AF_APPLETALK");
        enumMap.put(AddressFamily.AF_ROUTE, "AF_ROUTE");
        enumMap.put(AddressFamily.AF_LINK, "AF_LINK");
        enumMap.put(AddressFamily.pseudo_AF_XTP, "pseudo_AF_XTP");
        enumMap.put(AddressFamily.AF_COIP, "AF_COIP");
        enumMap.put(AddressFamily.AF_CNT, "AF_CNT");
        enumMap.put(AddressFamily.pseudo_AF_RTIP, "pseudo_AF_RTIP");
        enumMap.put(AddressFamily.AF_IPX, "AF_IPX");
        enumMap.put(AddressFamily.AF_SIP, "AF_SIP");
        enumMap.put(AddressFamily.pseudo_AF_PIP, "pseudo_AF_PIP");
        enumMap.put(AddressFamily.AF_ISDN, "AF_ISDN");
        enumMap.put(AddressFamily.AF_E164, "AF_E164");
        enumMap.put(AddressFamily.pseudo_AF_KEY, "pseudo_AF_KEY");
        enumMap.put(AddressFamily.AF_INET6, "AF_INET6");
        enumMap.put(AddressFamily.AF_NATM, "AF_NATM");
        enumMap.put(AddressFamily.AF_NETBIOS, "AF_NETBIOS");
        enumMap.put(AddressFamily.AF_ATM, "AF_ATM");
        enumMap.put(AddressFamily.pseudo_AF_HDRCMPLT, "pseudo_AF_HDRCMPLT");
        enumMap.put(AddressFamily.AF_NETGRAPH, "AF_NETGRAPH");
        enumMap.put(AddressFamily.AF_MPLS, "AF_MPLS");
        enumMap.put(AddressFamily.AF_BLUETOOTH, "AF_BLUETOOTH");
        enumMap.put(AddressFamily.AF_MAX, "AF_MAX");
        // The static field is assigned only after all entries are in place. Class initialisation
        // finishes before any other class can read the field.
        names = enumMap;
    }
}
