/*
 * A checked exception that carries only a message, with no cause.
 */
package com.walletconnect;

public final class ValidationException2 extends Exception {
    public ValidationException2(String message) {
        super(message);
    }
}
