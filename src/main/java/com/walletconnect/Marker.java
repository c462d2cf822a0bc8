/*
 * Declares an empty interface that types can implement as a tag.
 */
package com.walletconnect;

public interface Marker {
}
