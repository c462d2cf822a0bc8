/*
 * Maps each listed INAddr constant to its own name as a string, filled once in a static block.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.INAddr;

public abstract class InetAddrNames {
  /**
   * An EnumMap iterates in the enum's declaration order, and a constant that was never put reads
   * back as null from get.
   */
  public static final EnumMap<INAddr, String> NAMES;

  static {
    EnumMap<INAddr, String> map = new EnumMap<>(INAddr.class);
    map.put(INAddr.INADDR_ANY, "INADDR_ANY");
    map.put(INAddr.INADDR_BROADCAST, "INADDR_BROADCAST");
    map.put(INAddr.INADDR_NONE, "INADDR_NONE");
    map.put(INAddr.INADDR_LOOPBACK, "INADDR_LOOPBACK");
    map.put(INAddr.INADDR_UNSPEC_GROUP, "INADDR_UNSPEC_GROUP");
    map.put(INAddr.INADDR_ALLHOSTS_GROUP, "INADDR_ALLHOSTS_GROUP");
    map.put(INAddr.INADDR_ALLRTRS_GROUP, "INADDR_ALLRTRS_GROUP");
    map.put(INAddr.INADDR_MAX_LOCAL_GROUP, "INADDR_MAX_LOCAL_GROUP");
    NAMES = map;
  }
}
