package com.walletconnect;

public interface Interceptor {

    /**
     * Gets the chain object and must return an i87.
     */
    i87 intercept(j74 chain);
}
