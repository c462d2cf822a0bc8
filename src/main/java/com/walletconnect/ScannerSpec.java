/*
 * Marker interface that adds nothing beyond EmptyMarker12.
 */
package com.walletconnect;

public interface ScannerSpec extends EmptyMarker12 {
}
