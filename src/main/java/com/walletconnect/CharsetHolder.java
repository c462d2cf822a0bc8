package com.walletconnect;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets the fragments name: CHARSET for ASCII keys (gRPC metadata), DEFAULT for bodies without one. */
public final class CharsetHolder {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private CharsetHolder() {
    }
}
