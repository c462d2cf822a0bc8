package com.walletconnect;

/** Written for the build: ConfigException, ErrorException and ValidationException names this type and nothing defines it. */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
