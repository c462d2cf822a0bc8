package com.walletconnect;

/** Written for the build: Duplicable names this type and nothing defines it. */
public interface DuplicableBase {
}
