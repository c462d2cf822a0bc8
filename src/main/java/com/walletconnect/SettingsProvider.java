/*
 * Provider that exposes its settings and its current state through two getters.
 */
package com.walletconnect;

public interface SettingsProvider extends ProviderBase {
    ProviderSettings getSettings();

    ProviderState getState();
}
