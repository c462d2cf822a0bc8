/*
 * Extends ResourceSource with a single no-argument read operation.
 */
package com.walletconnect;

public interface ResourceReader extends ResourceSource {
    void read();
}
