/*
 * Abstract checked exception that never records a stack trace, plus a test-run flag and a shared
 * empty trace array.
 */
package com.walletconnect;

public abstract class LightweightException extends Exception {

    /**
     * Read once at class load; true only when that Surefire system property exists.
     */
    public static final boolean RUNNING_IN_TEST = System.getProperty("surefire.test.class.path") != null;

    public static final StackTraceElement[] EMPTY_STACK_TRACE = {};

    public LightweightException() {
    }

    public LightweightException(Throwable cause) {
        super(cause);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // No stack trace is captured, keeping construction cheap.
        return this;
    }
}
