/*
 * Empty interface with no members; implementing it adds no methods or behavior.
 */
package com.walletconnect;

public interface Marker2 {
}
