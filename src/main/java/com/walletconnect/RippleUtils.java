/*
 * Helpers for ripple colors. One builds a three-entry color list with doubled alpha from a source
 * list, and another replaces a null list with transparent and warns on older SDKs. A third checks
 * whether a state array holds the first value of ENABLED_PRESSED_STATE together with a focus or
 * press value.
 */
package com.walletconnect;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;
import androidx.core.graphics.ColorUtils;

public abstract class RippleUtils {
    public static final int[] ENABLED_PRESSED_STATE = {16842910, 16842919};
    public static final int[] FOCUSED_STATE = {16842908};
    public static final int[] PRESSED_STATE = {16842919};
    public static final int[] SELECTED_PRESSED_STATE = {16842913, 16842919};
    public static final int[] SELECTED_STATE = {16842913};
    public static final String TAG = RippleUtils.class.getSimpleName();

    public static ColorStateList createColorStateList(ColorStateList colorStateList) {
        int[][] states = new int[3][];
        int[] colors = new int[3];
        states[0] = SELECTED_STATE;
        // Each entry's color is looked up with a different state than the one it matches on: the
        // selected entry takes the selected-pressed color, and the catch-all entry takes the
        // pressed color.
        colors[0] = getColorForState(colorStateList, SELECTED_PRESSED_STATE);
        states[1] = FOCUSED_STATE;
        colors[1] = getColorForState(colorStateList, FOCUSED_STATE);
        // StateSet.NOTHING matches any state, so it must come last or it would hide the entries
        // before it.
        states[2] = StateSet.NOTHING;
        colors[2] = getColorForState(colorStateList, PRESSED_STATE);
        return new ColorStateList(states, colors);
    }

    public static int getColorForState(ColorStateList colorStateList, int[] state) {
        int i = 0;
        if (colorStateList != null) {
            i = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
        }
        // Alpha is doubled and capped at 255: e.g. alpha 100 becomes 200 and alpha 200 becomes
        // 255; a null list gives color 0, which stays 0.
        return ColorUtils.setAlphaComponent(i, Math.min(Color.alpha(i) * 2, 255));
    }

    public static ColorStateList sanitizeRippleColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // On SDK 27 and below, a transparent default with a visible pressed color only logs a
            // warning, and the list is still returned unchanged.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        // A null list becomes a single transparent color, so this method never returns null.
        return ColorStateList.valueOf(0);
    }

    public static boolean hasFocusedOrPressedState(int[] states) {
        boolean z = false;
        boolean z2 = false;
        for (int i : states) {
            if (i == 16842910) {
                z = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z2 = true;
            }
        }
        // Both flags must be set: e.g. {16842910, 16842919} gives true, while {16842919} alone
        // gives false.
        if (!z || !z2) {
            return false;
        }
        return true;
    }
}
