package com.walletconnect;

/** Written for the build: LockedConfigStore names this type and nothing defines it. */
public interface StoreConfig {
}
