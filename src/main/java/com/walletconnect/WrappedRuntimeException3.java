/*
 * Unchecked exception carrying a message and, through the second constructor, a cause.
 */
package com.walletconnect;

public final class WrappedRuntimeException3 extends RuntimeException {
    public WrappedRuntimeException3(String message) {
        super(message);
    }

    public WrappedRuntimeException3(String message, Throwable cause) {
        super(message, cause);
    }
}
