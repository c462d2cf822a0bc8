package com.walletconnect;

/**
 * Empty type; implementers gain no methods from it.
 */
public interface Marker {
}
