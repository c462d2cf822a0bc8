package com.walletconnect;

/** Written for the build: RandomBytes names this type and nothing defines it. */
public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
