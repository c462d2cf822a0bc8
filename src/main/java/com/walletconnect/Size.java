/*
 * Mutable pair of float width and height, with no checks or behavior.
 */
package com.walletconnect;

public final class Size {
    public float width;
    public float height;
}
