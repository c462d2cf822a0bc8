package com.walletconnect;

/** Written for the build: AbstractSignatureScheme names this type and nothing defines it. */
public interface SignatureScheme {
}
