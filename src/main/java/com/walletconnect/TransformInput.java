package com.walletconnect;

/** Written for the build: Transformer3 names this type and nothing defines it. */
public interface TransformInput {
}
