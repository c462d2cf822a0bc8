/*
 * Lookup table from the mips64el NameInfo constants to printable names, filled once in a static
 * block at class load.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.NameInfo;

/** Map of NameInfo constants to their symbolic names. */
public abstract class NameInfoTable {
  /**
   * Shared and mutable; EnumMap returns null for any constant not put here.
   */
  public static final EnumMap<NameInfo, String> nameInfoNames = new EnumMap<>(NameInfo.class);

  static {
    nameInfoNames.put(NameInfo.NI_MAXHOST, "NI_MAXHOST");
    nameInfoNames.put(NameInfo.NI_MAXSERV, "NI_MAXSERV");
    nameInfoNames.put(NameInfo.NI_NOFQDN, "");
    nameInfoNames.put(NameInfo.NI_NUMERICHOST, "NI_NUMERICHOST");
    nameInfoNames.put(NameInfo.NI_NAMEREQD, "NI_NAMEREQD");
    nameInfoNames.put(NameInfo.NI_NUMERICSERV, "NI_NUMERICSERV");
    nameInfoNames.put(NameInfo.NI_DGRAM, "NI_DGRAM");
  }
}
