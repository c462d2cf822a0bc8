/*
 * Declares an empty interface with no members to implement.
 */
package com.walletconnect;

public interface Marker4 {
}
