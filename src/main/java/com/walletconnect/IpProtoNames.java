/*
 * Builds a lookup from 27 Linux IP protocol constants to their identifier strings once, in the
 * static initialiser, and exposes it for reading.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.IPProto;

/**
 * Abstract with no other members, so it is only used through the static map.
 */
public abstract class IpProtoNames {
    /**
     * Lookups for any IPProto constant not put below return null; being an EnumMap, iteration
     * follows the enum's declaration order, not insertion order.
     */
    public static final EnumMap<IPProto, String> names;

    static {
        EnumMap<IPProto, String> enumMap = new EnumMap<>(IPProto.class);
        names = enumMap;
        // Each value spells out the constant's own name, so names.get(IPProto.IPPROTO_TCP) gives
        // IPPROTO_TCP.
        enumMap.put(IPProto.IPPROTO_IP, "IPPROTO_IP");
        names.put(IPProto.IPPROTO_HOPOPTS, "IPPROTO_HOPOPTS");
        names.put(IPProto.IPPROTO_ICMP, "IPPROTO_ICMP");
        names.put(IPProto.IPPROTO_IGMP, "IPPROTO_IGMP");
        names.put(IPProto.IPPROTO_IPIP, "IPPROTO_IPIP");
        names.put(IPProto.IPPROTO_TCP, "IPPROTO_TCP");
        names.put(IPProto.IPPROTO_EGP, "IPPROTO_EGP");
        names.put(IPProto.IPPROTO_PUP, "IPPROTO_PUP");
        names.put(IPProto.IPPROTO_UDP, "IPPROTO_UDP");
        names.put(IPProto.IPPROTO_IDP, "IPPROTO_IDP");
        names.put(IPProto.IPPROTO_TP, "IPPROTO_TP");
        names.put(IPProto.IPPROTO_IPV6, "IPPROTO_IPV6");
        names.put(IPProto.IPPROTO_ROUTING, "IPPROTO_ROUTING");
        names.put(IPProto.IPPROTO_FRAGMENT, "IPPROTO_FRAGMENT");
        names.put(IPProto.IPPROTO_RSVP, "IPPROTO_RSVP");
        names.put(IPProto.IPPROTO_GRE, "IPPROTO_GRE");
        names.put(IPProto.IPPROTO_ESP, "IPPROTO_ESP");
        names.put(IPProto.IPPROTO_AH, "IPPROTO_AH");
        names.put(IPProto.IPPROTO_ICMPV6, "IPPROTO_ICMPV6");
        names.put(IPProto.IPPROTO_NONE, "IPPROTO_NONE");
        names.put(IPProto.IPPROTO_DSTOPTS, "IPPROTO_DSTOPTS");
        names.put(IPProto.IPPROTO_MTP, "IPPROTO_MTP");
        names.put(IPProto.IPPROTO_ENCAP, "IPPROTO_ENCAP");
        names.put(IPProto.IPPROTO_PIM, "IPPROTO_PIM");
        names.put(IPProto.IPPROTO_COMP, "IPPROTO_COMP");
        names.put(IPProto.IPPROTO_SCTP, "IPPROTO_SCTP");
        names.put(IPProto.IPPROTO_RAW, "IPPROTO_RAW");
    }
}
