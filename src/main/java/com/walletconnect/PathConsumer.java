/*
 * Receiver for path drawing commands: moves, straight lines, quadratic and cubic curves, arcs, and
 * closing the current subpath.
 */
package com.walletconnect;

public interface PathConsumer {
    void lineTo(float f, float f2);
    void moveTo(float f, float f2);
    void close();
    void curveTo(float f, float f2, float f3, float f4, float f5, float f6);
    void quadTo(float f, float f2, float f3, float f4);
    void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5);
}
