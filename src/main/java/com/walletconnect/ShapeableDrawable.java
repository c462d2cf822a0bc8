/*
 * A drawable whose r81 state holds a rectangle in v; setRectBounds invalidates only when a
 * coordinate differs, so repeating the same bounds triggers no redraw. mutate swaps in a new r81
 * built from the current one.
 */
package com.walletconnect;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class ShapeableDrawable extends r65 {
    public r81 drawableState;
    public static final int AMPLITUDE_FULL = 0;

    public ShapeableDrawable(r81 drawableState) {
        super(drawableState);
        this.drawableState = drawableState;
    }

    @Override
    public final Drawable mutate() {
        this.drawableState = new r81(this.drawableState);
        return this;
    }

    public final void setRectBounds(float left, float top, float right, float bottom) {
        RectF rect = this.drawableState.v;
        if(left != rect.left || top != rect.top || right != rect.right || bottom != rect.bottom) {
            rect.set(left, top, right, bottom);
            this.invalidateSelf();
        }
    }
}
