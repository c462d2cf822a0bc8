package com.walletconnect;

/** Finishes a message that the caller has begun in a StringBuilder. */
public final class CacheKeyBuilder {
    private CacheKeyBuilder() {
    }

    public static String appendAll(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndClose(StringBuilder builder, int value, char tail) {
        return builder.append(value).append(tail).toString();
    }
}
