package com.walletconnect;

/** Written for the build: DefaultsHolder2 names this type and nothing defines it. */
public final class DefaultsRegistry {
}
