/*
 * Declares a single method, writeTo, taking a com.google.protobuf.e.
 */
package com.walletconnect;

public interface ByteSink {
  void writeTo(com.google.protobuf.e output);
}
