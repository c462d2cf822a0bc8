/*
 * A callback that maps a protobuf message or builder to some resolved object.
 */
package com.walletconnect;

public interface Resolver {
    Object resolve(MessageOrBuilder child);
}
