/*
 * Empty abstract class that declares no fields or methods of its own.
 */
package com.walletconnect;

public abstract class AbstractMarker3 {}
