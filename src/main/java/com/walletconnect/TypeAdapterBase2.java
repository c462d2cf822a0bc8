package com.walletconnect;

/** Written for the build: ByteBufferArrayPool names this type and nothing defines it. */
public abstract class TypeAdapterBase2 extends ThreadLocal {
}
