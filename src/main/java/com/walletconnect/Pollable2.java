/*
 * Single-method interface whose poll hands the caller an untyped Object.
 */
package com.walletconnect;

public interface Pollable2 {
    Object poll();
}
