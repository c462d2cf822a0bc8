package com.walletconnect;

/** Written for the build: SharedTokens names this type and nothing defines it. */
public final class TokenValue {
}
