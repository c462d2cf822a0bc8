/*
 * Closeable lookup that takes an address string and returns an untyped List.
 */
package com.walletconnect;

import java.util.List;

public interface AddressResolver extends java.io.Closeable {
    List resolveAddress(String addressString);
}
