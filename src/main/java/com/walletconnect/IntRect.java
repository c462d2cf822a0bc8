/*
 * Mutable integer rectangle; width and height are plain differences and turn negative if the edges
 * are reversed.
 */
package com.walletconnect;

public final class IntRect {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }
}
