package com.walletconnect;

/** Written for the build: ErrorWrapperException names this type and nothing defines it. */
public final class ErrorDetails {
    public final String message;
    public final Throwable cause;

    public ErrorDetails(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static String describe(ErrorDetails details) {
        return details.cause == null ? details.message : details.message + ": " + details.cause;
    }
}
