/*
 * Single-method contract: poll returns an object, and implementers decide what it means.
 */
package com.walletconnect;

public interface Pollable {
    Object poll();
}
