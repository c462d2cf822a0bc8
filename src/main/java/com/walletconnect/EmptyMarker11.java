/*
 * Marker interface that declares no methods.
 */
package com.walletconnect;

public interface EmptyMarker11 {
}
