/*
 * Empty interface adding nothing beyond what IterableMarker declares.
 */
package com.walletconnect;

public interface ExtendedMarker3 extends IterableMarker {}
