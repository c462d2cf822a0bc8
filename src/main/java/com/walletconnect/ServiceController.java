/*
 * Lifecycle contract: attach a Tab, then start and stop the service.
 */
package com.walletconnect;

public interface ServiceController {
    void attach(Tab tab);

    void start();

    void stop();
}
