/*
 * Marker implementation with no state or behaviour of its own.
 */
package com.walletconnect;

public final class EmptyMarker7 implements Marker {}
