package com.walletconnect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Maps an error code to both a message and an Exception.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorCodeMapping {

    /**
     * An integer identifier for the type of error.
     */
    int code();

    /**
     * An Exception associated with the error code.
     */
    Class exception();

    /**
     * An optional message; empty by default.
     */
    String message() default "";
}
