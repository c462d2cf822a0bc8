/*
 * Maps the only listed SocketLevel constant, SOL_SOCKET, to its name string; any other constant
 * reads back as null.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.solaris.SocketLevel;

public abstract class SocketLevelNames {
  public static final EnumMap<SocketLevel, String> NAMES;

  static {
    EnumMap<SocketLevel, String> map = new EnumMap<>(SocketLevel.class);
    map.put(SocketLevel.SOL_SOCKET, "SOL_SOCKET");
    NAMES = map;
  }
}
