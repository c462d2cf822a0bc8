package com.walletconnect;

/** Written for the build: IndexedRef names this type and nothing defines it. */
public interface MutableCoroutineScope {
}
