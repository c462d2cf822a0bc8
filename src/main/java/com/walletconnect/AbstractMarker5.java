/*
 * Empty abstract class: no members, subclass-only, never instantiated directly.
 */
package com.walletconnect;

public abstract class AbstractMarker5 {}
