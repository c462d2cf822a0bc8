/*
 * Margin-aware ViewGroup layout parameters whose three constructors, from XML attributes, from a
 * width and height, or from another LayoutParams, only forward to MarginLayoutParams.
 */
package com.walletconnect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(int w, int h) {
        super(w, h);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
