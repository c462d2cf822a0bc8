/*
 * Maps three DragonFly BSD socket control message constants to their names. The map is filled once
 * when the class loads.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.SocketControlMessage;

public abstract class SocketControlMessageNames {
  public static final EnumMap<SocketControlMessage, String> NAMES = new EnumMap<SocketControlMessage, String>(SocketControlMessage.class);

  static {
    NAMES.put(SocketControlMessage.SCM_RIGHTS, "SCM_RIGHTS");
    NAMES.put(SocketControlMessage.SCM_TIMESTAMP, "SCM_TIMESTAMP");
    NAMES.put(SocketControlMessage.SCM_CREDS, "SCM_CREDS");
  }
}
