/*
 * Declares an empty public interface with no methods or constants.
 */
package com.walletconnect;

public interface Marker9 {}
