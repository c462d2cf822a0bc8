package com.walletconnect;

/** Written for the build: SessionRequestHolder names this type and nothing defines it. */
public interface RequestHolder {
}
