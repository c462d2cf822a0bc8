package com.walletconnect;

/**
 * Carries only a message, passed unchanged to BaseException's constructor.
 */
public final class ValidationException extends BaseException {
    public ValidationException(String str) {
        super(str);
    }
}
