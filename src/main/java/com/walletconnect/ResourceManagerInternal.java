/*
 * Lazily built singleton that holds a TintManager delegate and applies tints to drawables.
 * getInstance and create both lock the class, so only one instance is ever made. create also
 * installs an EventBuilder as the manager's hooks, holding the manager's own lock. tintDrawable is
 * static and works without the instance.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

public final class ResourceManagerInternal {

    public static ResourceManagerInternal INSTANCE;
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public TintManager delegate;

    public static synchronized ResourceManagerInternal getInstance() {
        if (INSTANCE == null) {
            create();
        }
        return INSTANCE;
    }

    public static synchronized void create() {
        if (INSTANCE == null) {
            INSTANCE = new ResourceManagerInternal();
            ResourceManagerInternal rm = INSTANCE;
            rm.delegate = TintManager.getInstance();
            TintManager manager = INSTANCE.delegate;
            EventBuilder eventBuilder = new EventBuilder(1);
            synchronized (manager) {
                manager.hooks = eventBuilder;
            }
        }
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        PorterDuff.Mode tintMode = TintManager.DEFAULT_TINT_MODE;
        int[] drawableState = drawable.getState();
        int[] attrs = DrawableUtils.STATE_SET;
        // If mutate returns a new instance, the drawable is logged and left untinted.
        if (drawable.mutate() != drawable) {
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
            return;
        }
        // Clearing the state and then restoring it makes a stateful layer drawable re-evaluate its
        // layers.
        if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(drawableState);
        }
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList tintList = tint.hasTintList ? (ColorStateList) tint.tintList : null;
            PorterDuff.Mode tintMode2 = tint.hasTintMode ? (PorterDuff.Mode) tint.tintMode : TintManager.DEFAULT_TINT_MODE;
            // With only a mode set, tintList is null, so the filter stays null and
            // setColorFilter(null) removes any existing filter; a missing mode falls back to
            // DEFAULT_TINT_MODE.
            PorterDuffColorFilter porterDuffColorFilter = null;
            if (tintList != null && tintMode2 != null) {
                // Gives the color for the given state, or 0 when the list matches no entry.
                int colorForState = tintList.getColorForState(state, 0);
                porterDuffColorFilter = TintManager.getPorterDuffColorFilter(colorForState, tintMode2);
            }
            drawable.setColorFilter(porterDuffColorFilter);
        } else {
            drawable.clearColorFilter();
        }
    }

    /**
     * Locks this instance while the delegate loads the drawable.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.delegate.getDrawable(context, resId);
    }

}
