package com.walletconnect;

/**
 * Empty abstract class with no fields or methods.
 */
public abstract class EmptyHolder5 {
}
