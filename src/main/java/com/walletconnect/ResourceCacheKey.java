package com.walletconnect;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Holds a color state list together with the configuration and the hash of the theme it belongs to.
 */
public final class ResourceCacheKey {

    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ResourceCacheKey(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        // A null theme is recorded as hash 0; only the theme's hash is kept, not the theme itself.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
