/*
 * Holds one process-wide SecureRandomSource, created when the class initializes.
 */
package com.walletconnect;

public abstract class SharedInstances {
    public static final SecureRandomSource instance = new SecureRandomSource();
}
