/*
 * Marker interface adding no members beyond those of EmptyMarker12.
 */
package com.walletconnect;

public interface EcKeyMarker extends EmptyMarker12 {
}
