/*
 * An unchecked exception for API failures, built from a message, a message with a cause, or a
 * cause alone.
 */
package com.walletconnect;

public class ApiRuntimeException extends RuntimeException {
    public ApiRuntimeException(String str) {
        super(str);
    }

    public ApiRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public ApiRuntimeException(Throwable th) {
        super(th);
    }
}
