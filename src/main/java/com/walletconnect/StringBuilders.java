package com.walletconnect;

/** Finishes a message that the caller has begun in a StringBuilder. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char tail) {
        return builder.append(value).append(tail).toString();
    }
}
