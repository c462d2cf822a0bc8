/*
 * Transition epicenter callback that answers each query with one fixed Rect given at construction,
 * filtered by mode.
 */
package com.walletconnect;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {

    public final Rect epicenter;
    public final int mode;


    public EpicenterRectCallback(Rect rect, int mode) {
        super();
        this.mode = mode;
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        // mode 0 returns the rect as given; other modes only a non-empty rect
        switch (this.mode) {
            default:
                Rect rect = this.epicenter;
                // A null or empty rect falls through to null, so callers get only a rect with
                // positive width and height.
                if (!(rect == null || rect.isEmpty())) {
                    return rect;
                }
                return null;
            case 0:
                return this.epicenter;
        }
    }
}
