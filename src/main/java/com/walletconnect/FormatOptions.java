package com.walletconnect;

/** Written for the build: ObjectFormatter names this type and nothing defines it. */
public interface FormatOptions {
}
