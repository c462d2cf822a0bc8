/*
 * Static lookup table from each listed Windows IPv6 socket-option constant of jnr-constants to its
 * name as a string. The map is filled once in the static initializer. It is assigned to the public
 * field only after all sixteen entries are in.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.windows.IPv6;

public abstract class Ipv6Names {
    /**
     * Keyed by IPv6 enum values, so get() returns null for any constant not put below. Iteration
     * follows the enum's declaration order, not the insertion order used here.
     */
    public static final EnumMap names;

    static {
        EnumMap enumMap = new EnumMap(IPv6.class);
        enumMap.put(IPv6.IPV6_JOIN_GROUP, "IPV6_JOIN_GROUP");
        enumMap.put(IPv6.IPV6_LEAVE_GROUP, "IPV6_LEAVE_GROUP");
        enumMap.put(IPv6.IPV6_MULTICAST_HOPS, "IPV6_MULTICAST_HOPS");
        enumMap.put(IPv6.IPV6_MULTICAST_IF, "IPV6_MULTICAST_IF");
        enumMap.put(IPv6.IPV6_MULTICAST_LOOP, "IPV6_MULTICAST_LOOP");
        enumMap.put(IPv6.IPV6_UNICAST_HOPS, "IPV6_UNICAST_HOPS");
        enumMap.put(IPv6.IPV6_V6ONLY, "IPV6_V6ONLY");
        enumMap.put(IPv6.IPV6_CHECKSUM, "IPV6_CHECKSUM");
        enumMap.put(IPv6.IPV6_DONTFRAG, "IPV6_DONTFRAG");
        enumMap.put(IPv6.IPV6_HOPLIMIT, "IPV6_HOPLIMIT");
        enumMap.put(IPv6.IPV6_HOPOPTS, "IPV6_HOPOPTS");
        enumMap.put(IPv6.IPV6_PKTINFO, "IPV6_PKTINFO");
        enumMap.put(IPv6.IPV6_RECVRTHDR, "IPV6_RECVRTHDR");
        enumMap.put(IPv6.IPV6_RECVTCLASS, "IPV6_RECVTCLASS");
        enumMap.put(IPv6.IPV6_RTHDR, "IPV6_RTHDR");
        enumMap.put(IPv6.IPV6_TCLASS, "IPV6_TCLASS");
        names = enumMap;
    }
}
