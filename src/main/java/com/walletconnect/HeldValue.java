package com.walletconnect;

/** Written for the build: ValueHolder names this type and nothing defines it. */
public interface HeldValue {
}
