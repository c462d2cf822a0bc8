/*
 * A ClassCastException subtype that carries only a caller-supplied message.
 */
package com.walletconnect;

public final class CastFailureException extends ClassCastException {

    public CastFailureException(String message) {
        super(message);
    }

}
