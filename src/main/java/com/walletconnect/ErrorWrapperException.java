/*
 * Unchecked exception that wraps ErrorDetails and their ErrorSource; its message is built from the
 * details, and its cause is the details' cause.
 */
package com.walletconnect;

public final class ErrorWrapperException extends RuntimeException {
    public final ErrorDetails details;
    public final ErrorSource source;
    public final boolean stackTraceEnabled;

    public ErrorWrapperException(ErrorSource errorSource, ErrorDetails errorDetails) {
        // errorDetails must be non-null, since its cause field is read here.
        super(ErrorDetails.describe(errorDetails), errorDetails.cause);
        this.details = errorDetails;
        this.source = errorSource;
        this.stackTraceEnabled = true;
        // The Throwable constructor already called fillInStackTrace while the flag was still
        // false, which skipped the trace; this call captures it now.
        fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        if (this.stackTraceEnabled) {
            return super.fillInStackTrace();
        }
        return this;
    }
}
