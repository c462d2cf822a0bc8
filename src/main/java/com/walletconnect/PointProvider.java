/*
 * Interface returning an Android PointF for a given int argument.
 */
package com.walletconnect;

import android.graphics.PointF;

public interface PointProvider {
    PointF pointAt(int i);
}
