/*
 * An unchecked exception that carries a message and the Throwable that caused it.
 */
package com.walletconnect;

public final class WrappedRuntimeException2 extends RuntimeException {
    public WrappedRuntimeException2(String message, Throwable cause) {
        super(message, cause);
    }
}
