package com.walletconnect;

/** Written for the build: ByteArrayCopy names this type and nothing defines it. */
public interface ByteContent {
}
