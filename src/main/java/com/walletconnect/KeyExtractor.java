/*
 * Maps a given object to an int key through one method.
 */
package com.walletconnect;

public interface KeyExtractor {
    int extractKey(Object position);
}
