/*
 * Wraps any throwable in an unchecked exception, keeping it as the cause.
 */
package com.walletconnect;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}
