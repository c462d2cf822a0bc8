package com.walletconnect;

/** Written for the build: ConstantsHolder3 names this type and nothing defines it. */
public final class SharedInstance {
}
