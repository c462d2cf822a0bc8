package com.walletconnect;

/** Written for the build: IntValueHolder names this type and nothing defines it. */
public interface ValueHolderBase {
}
