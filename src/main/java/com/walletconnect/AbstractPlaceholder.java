/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.walletconnect;

public abstract class AbstractPlaceholder {}
