/*
 * Wraps another Drawable and passes nearly every drawing, sizing, state, tint and configuration
 * call on to it, so a subclass only overrides what it wants to change. draw, the intrinsic sizes,
 * the hotspot setters and setVisible can be overridden, and the rest are final. Calls go down to
 * the wrapped drawable. The wrapped drawable's invalidate and scheduling requests come back up
 * through the Callback methods and are re-sent as this wrapper's own.
 */
package com.walletconnect;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

/**
 * Drawable that forwards drawing and state calls to a wrapped drawable.
 */
public abstract class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * The single delegate for this wrapper; it is final, so one wrapper always fronts the same
     * drawable.
     */
    public final Drawable wrappedDrawable;

    public DrawableWrapper(Drawable drawable) {
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            // Registering this wrapper as the callback routes the wrapped drawable's
            // invalidateSelf and scheduleSelf requests into invalidateDrawable, scheduleDrawable
            // and unscheduleDrawable below; a null drawable is stored without a callback.
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        wrappedDrawable.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return wrappedDrawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return wrappedDrawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return wrappedDrawable.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return wrappedDrawable.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return wrappedDrawable.getPadding(padding);
    }

    @Override
    public final int[] getState() {
        return wrappedDrawable.getState();
    }

    @Override
    public final Region getTransparentRegion() {
        return wrappedDrawable.getTransparentRegion();
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        // The who argument is ignored: any invalidation from the wrapped drawable becomes an
        // invalidation of this wrapper, which its own callback, usually the host view, then
        // handles.
        invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        // DrawableCompat is used for mirroring, hotspots and tinting so these calls work on
        // platform levels where the Drawable method itself is absent.
        return DrawableCompat.isAutoMirrored(wrappedDrawable);
    }

    @Override
    public final boolean isStateful() {
        return wrappedDrawable.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        wrappedDrawable.jumpToCurrentState();
    }

    /**
     * Drawable.setBounds calls this when the wrapper's bounds change, which keeps the wrapped
     * drawable's bounds equal to the wrapper's.
     */
    @Override
    public final void onBoundsChange(Rect bounds) {
        wrappedDrawable.setBounds(bounds);
    }

    @Override
    public final boolean onLevelChange(int level) {
        // Returning the wrapped drawable's result tells Drawable.setLevel whether the level change
        // altered the appearance and needs a redraw.
        return wrappedDrawable.setLevel(level);
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        // As with invalidation, the wrapped drawable's animation frames are scheduled under this
        // wrapper, so they pass through its own callback.
        scheduleSelf(what, when);
    }

    @Override
    public final void setAlpha(int alpha) {
        wrappedDrawable.setAlpha(alpha);
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(wrappedDrawable, mirrored);
    }

    @Override
    public final void setChangingConfigurations(int configs) {
        wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean dither) {
        wrappedDrawable.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(wrappedDrawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(wrappedDrawable, left, top, right, bottom);
    }

    @Override
    public final void setTint(int tintColor) {
        DrawableCompat.setTint(wrappedDrawable, tintColor);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(wrappedDrawable, tint);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(wrappedDrawable, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || wrappedDrawable.setVisible(visible, restart);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
