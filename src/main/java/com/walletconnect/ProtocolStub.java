package com.walletconnect;

/** Written for the build: EmptyProtocolStub names this type and nothing defines it. */
public abstract class ProtocolStub {
}
