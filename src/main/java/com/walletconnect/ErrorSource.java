/*
 * Abstract base whose subclasses supply a Throwable through getError.
 */
package com.walletconnect;

public abstract class ErrorSource {
    public abstract Throwable getError();
}
