/*
 * Unchecked Android runtime exception that carries only a message.
 */
package com.walletconnect;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException extends AndroidRuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }
}
