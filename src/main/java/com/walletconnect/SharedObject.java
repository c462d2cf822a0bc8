package com.walletconnect;

/** Written for the build: ConstantsHolder2 names this type and nothing defines it. */
public final class SharedObject {
}
