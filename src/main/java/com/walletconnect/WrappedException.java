/*
 * Checked exception whose cause lives in its own field. Only the two-argument constructor sets
 * that field, and getCause returns it, so the cause is null after the one-argument constructor.
 */
package com.walletconnect;

public class WrappedException extends Exception {
    public Throwable cause;
    
    public WrappedException(String msg) {
        super(msg);
    }
    
    public WrappedException(String msg, Exception cause) {
        super(msg);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

}
