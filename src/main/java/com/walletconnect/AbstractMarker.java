/*
 * Declares an empty abstract base type that has no members or behavior.
 */
package com.walletconnect;

public abstract class AbstractMarker {}
