/*
 * Declares a single untyped function that maps one object to another.
 */
package com.walletconnect;

public interface Transformer {
    Object apply(Object object);
}
