package com.walletconnect;

/** Written for the build: ScopedEntry names this type and nothing defines it. */
public interface ScopedEntryOwner {
}
