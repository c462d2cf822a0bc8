/*
 * Maps five Sock socket-type constants to their names as strings, built once in a static block;
 * constants not listed read back as null from get.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.Sock;

public abstract class SocketTypeNames {
  public static final EnumMap<Sock, String> NAMES;

  static {
    EnumMap<Sock, String> map = new EnumMap<>(Sock.class);
    map.put(Sock.SOCK_STREAM, "SOCK_STREAM");
    map.put(Sock.SOCK_DGRAM, "SOCK_DGRAM");
    map.put(Sock.SOCK_RAW, "SOCK_RAW");
    map.put(Sock.SOCK_RDM, "SOCK_RDM");
    map.put(Sock.SOCK_SEQPACKET, "SOCK_SEQPACKET");
    NAMES = map;
  }
}
