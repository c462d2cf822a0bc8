/*
 * Maps the OpenBSD INet6 constant INET6_ADDRSTRLEN to its name; the map has only that one entry.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.openbsd.INet6;

public abstract class INet6Names {
  public static final EnumMap<INet6, String> NAMES = new EnumMap<INet6, String>(INet6.class);

  static {
    NAMES.put(INet6.INET6_ADDRSTRLEN, "INET6_ADDRSTRLEN");
  }
}
