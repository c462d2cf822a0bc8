/*
 * Marker interface adding no members to EmptyMarker12.
 */
package com.walletconnect;

public interface NamedEntry extends EmptyMarker12 {

}
