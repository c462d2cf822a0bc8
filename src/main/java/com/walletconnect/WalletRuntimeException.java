/*
 * Unchecked exception carrying only a message, with no cause attached.
 */
package com.walletconnect;

public final class WalletRuntimeException extends RuntimeException {
    public WalletRuntimeException(String message) {
        super(message);
    }
}
