package com.walletconnect;

/** Written for the build: SharedTokens names this type and nothing defines it. */
public final class TokenDefaults {
    public static final TokenValue PRIMARY = new TokenValue();
    public static final TokenValue SECONDARY = new TokenValue();
}
