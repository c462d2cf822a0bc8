/*
 * Wraps android.graphics.Insets.of, taking edges in left, top, right, bottom order.
 */
package com.walletconnect;

import android.graphics.Insets;

public abstract class InsetsUtils {

    public static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
