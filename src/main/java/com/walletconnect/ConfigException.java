/*
 * BaseException subclass with message-only and message-plus-cause constructors, both passed
 * straight up.
 */
package com.walletconnect;

public final class ConfigException extends BaseException {

    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
