/*
 * Forwards a pull distance and finger position to EdgeEffect.onPull.
 */
package com.walletconnect;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static void pullEdgeEffect(EdgeEffect edgeEffect, float f, float f2) {
        edgeEffect.onPull(f, f2);
    }
}
