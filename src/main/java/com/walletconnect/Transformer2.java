/*
 * Single-method function from one Object to another Object.
 */
package com.walletconnect;

public interface Transformer2 {
    Object apply(Object obj);
}
