package com.walletconnect;

/** Written for the build: ServiceDependencies names this type and nothing defines it. */
public interface PreferenceStore {
}
