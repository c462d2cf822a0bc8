package com.walletconnect;

/**
 * Empty subinterface of BaseMarker; it declares no members of its own.
 */
public interface ExtendedMarker extends BaseMarker {
}
