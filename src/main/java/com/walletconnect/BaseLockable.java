package com.walletconnect;

/** Written for the build: Lockable names this type and nothing defines it. */
public interface BaseLockable {
}
