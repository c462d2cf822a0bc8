package com.walletconnect;

/** Written for the build: CoreInterface names this type and nothing defines it. */
public interface BaseInterface {
}
