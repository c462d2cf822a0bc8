package com.walletconnect;

/** Written for the build: TypedArgumentResolver names this type and nothing defines it. */
public interface ResolverContext {
}
