package com.walletconnect;

/** Written for the build: ByteArrayPair names this type and nothing defines it. */
public interface BytesHolder {
}
