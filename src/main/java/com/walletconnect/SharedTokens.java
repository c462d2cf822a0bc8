/*
 * Exposes the two TokenDefaults values as shared TokenValue constants.
 */
package com.walletconnect;

public abstract class SharedTokens {
    public static final TokenValue PRIMARY = TokenDefaults.PRIMARY;
    public static final TokenValue SECONDARY = TokenDefaults.SECONDARY;
}
