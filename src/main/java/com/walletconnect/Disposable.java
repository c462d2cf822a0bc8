/*
 * Interface with a single no-argument void method, dispose, left for implementors to define.
 */
package com.walletconnect;

public interface Disposable {
    void dispose();
}
