package com.walletconnect;

/** Written for the build: LockedConfigStore names this type and nothing defines it. */
public class ConfigStorage {
    public final StoreConfig config;

    public ConfigStorage(StoreConfig config) {
        this.config = config;
    }
}
