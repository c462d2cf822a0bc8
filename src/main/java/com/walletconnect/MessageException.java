/*
 * Exception subtype carrying only a message, passed straight to its parent.
 */
package com.walletconnect;

public final class MessageException extends ParseException2 {
    public MessageException(String msg) {
        super(msg);
    }
}
