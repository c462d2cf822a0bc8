package com.walletconnect;

/**
 * Runtime failure for JSON parsing, built from a cause, a message, or both.
 */
public final class JsonParseFailure extends ApiRuntimeException {
    public JsonParseFailure(Throwable th) {
        super(th);
    }

    public JsonParseFailure(String str, Throwable th) {
        super(str, th);
    }

    public JsonParseFailure(String str) {
        super(str);
    }
}
