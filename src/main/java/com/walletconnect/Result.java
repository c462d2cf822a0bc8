/*
 * Outcome value with a success flag, an optional message and an optional exception; EMPTY is a
 * success with neither.
 */
package com.walletconnect;

public class Result {
    public static final Result EMPTY = new Result(true, null, null);
    public final Throwable exception;
    public final String message;
    public final boolean success;

    public Result(boolean z, String str, Exception exc) {
        this.success = z;
        this.message = str;
        this.exception = exc;
    }

    public String getMessage() {
        return this.message;
    }
}
