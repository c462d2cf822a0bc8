/*
 * Compound button that can tint itself from theme colors. When the flag is on, it builds a
 * four-state color list from the theme's activated, on-surface and surface colors and sets it as
 * the button tint; when the flag is off, it clears the tint. The list is cached after first use,
 * and onAttachedToWindow reapplies it only if the flag is on and no tint is currently set.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.veltero.wallet.R;

public final class MaterialThemeCompoundButton extends BaseCompoundButton {
    public static final int[][] STATE_SETS;
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    static {
        // Rows pair with colors by index; each row lists states that must hold, a negative entry
        // means that state must be absent, and the first matching row wins.
        STATE_SETS = new int[][]{new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once, on the first call, and reused on every later call.
        if (materialThemeTintList == null) {
            int[] colors = new int[STATE_SETS.length];
            int colorControlActivated = WalletCacheHelper.resolveColor(R.attr.colorControlActivated, this);
            int colorOnSurface = WalletCacheHelper.resolveColor(com.veltero.wallet.R.attr.colorOnSurface, this);
            int colorSurface = WalletCacheHelper.resolveColor(com.veltero.wallet.R.attr.colorSurface, this);
            // Each color layers a theme color over colorSurface at the given fraction; rows 2 and
            // 3 get identical inputs and so the same color.
            colors[0] = WalletCacheHelper.layerColor(colorSurface, 1.0f, colorControlActivated);
            colors[1] = WalletCacheHelper.layerColor(colorSurface, 0.54f, colorOnSurface);
            colors[2] = WalletCacheHelper.layerColor(colorSurface, 0.38f, colorOnSurface);
            colors[3] = WalletCacheHelper.layerColor(colorSurface, 0.38f, colorOnSurface);
            materialThemeTintList = new ColorStateList(STATE_SETS, colors);
        }
        return materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if ((useMaterialThemeColors && CompoundButtonTint.getButtonTint(this) == null)) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean themeColors) {
        useMaterialThemeColors = themeColors;
        if (useMaterialThemeColors) {
            CompoundButtonTint.setButtonTint(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonTint.setButtonTint(this, null);
        }
    }

    public MaterialThemeCompoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
