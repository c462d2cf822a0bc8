/*
 * Abstract converter from a BaseMarker3 source to a Response.
 */
package com.walletconnect;

public abstract class ValueProvider {
    public static final int DEFAULT_FLAGS = 0;

    public abstract Response toResponse(BaseMarker3 source);
}
