/*
 * Exception type that only passes its message on to BaseException.
 */
package com.walletconnect;

public final class ErrorException extends BaseException {
    public ErrorException(String message) {
        super(message);
    }
}
