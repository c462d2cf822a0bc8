/*
 * Passes an int code and a string to f3's constructor, and exposes one static jn0 created with
 * argument 1.
 */
package com.walletconnect;

public final class ErrorWithCode extends f3 {
    public static final jn0 errorFactory;

    static {
        errorFactory = new jn0(1);
    }

    public ErrorWithCode(int code, String withCode) {
        super(code, withCode);
    }
}
