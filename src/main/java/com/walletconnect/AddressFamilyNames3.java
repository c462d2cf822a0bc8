/*
 * Lookup table from the OpenBSD AddressFamily constants of jnr-constants to printable names, each
 * spelled exactly as its constant. The class is abstract and declares no instance members, and its
 * work is done through the static map, which the static initializer fills with 34 entries when the
 * class is first initialized.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.openbsd.AddressFamily;

public abstract class AddressFamilyNames3 {
    /**
     * Being an EnumMap, iteration follows the enum's declaration order rather than the order of
     * the put calls below, and get returns null for any constant that was not put. Because each
     * string equals its constant's identifier, a mapped value matches that constant's name().
     */
    public static final EnumMap<AddressFamily, String> ADDRESS_FAMILY_NAMES = new EnumMap<>(AddressFamily.class);

    static {
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_UNSPEC, "AF_UNSPEC");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_LOCAL, "AF_LOCAL");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_UNIX, "AF_UNIX");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_INET, "AF_INET");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_IMPLINK, "AF_IMPLINK");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_PUP, "AF_PUP");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_CHAOS, "AF_CHAOS");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_NS, "AF_NS");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_ISO, "AF_ISO");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_OSI, "AF_OSI");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_ECMA, "AF_ECMA");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_DATAKIT, "AF_DATAKIT");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_CCITT, "AF_CCITT");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_SNA, "AF_SNA");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_DECnet, "AF_DECnet");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_DLI, "AF_DLI");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_LAT, "AF_LAT");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_HYLINK, "AF_HYLINK");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_APPLETALK, "AF_APPLETALK");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_ROUTE, "AF_ROUTE");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_LINK, "AF_LINK");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.pseudo_AF_XTP, "pseudo_AF_XTP");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_COIP, "AF_COIP");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_CNT, "AF_CNT");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.pseudo_AF_RTIP, "pseudo_AF_RTIP");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_IPX, "AF_IPX");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_SIP, "AF_SIP");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.pseudo_AF_PIP, "pseudo_AF_PIP");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_ISDN, "AF_ISDN");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_E164, "AF_E164");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_INET6, "AF_INET6");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_NATM, "AF_NATM");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.pseudo_AF_HDRCMPLT, "pseudo_AF_HDRCMPLT");
        ADDRESS_FAMILY_NAMES.put(AddressFamily.AF_MAX, "AF_MAX");
    }
}
