/*
 * Declares an empty marker interface with no methods.
 */
package com.walletconnect;

public interface Marker7 {
}
