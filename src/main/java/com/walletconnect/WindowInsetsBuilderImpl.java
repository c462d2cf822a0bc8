/*
 * Builds WindowInsetsWrapper objects on top of the platform WindowInsets.Builder: each setter
 * converts InsetValues to platform insets and writes them into platformBuilder, and build wraps
 * the builder's result.
 */
package com.walletconnect;

import android.view.WindowInsets;

import androidx.annotation.NonNull;

public class WindowInsetsBuilderImpl extends WindowInsetsBuilderBase {
    @NonNull
    public final WindowInsets.Builder platformBuilder;

    public WindowInsetsBuilderImpl() {
        platformBuilder = PlatformInsetsCalls.createBuilder();
    }

    public WindowInsetsBuilderImpl(@NonNull WindowInsetsWrapper insets) {
        super(insets);
        WindowInsets source = insets.toWindowInsets();
        // If the wrapper has no platform insets, building starts from an empty builder instead of
        // a copy.
        platformBuilder = (source != null) ? PlatformInsetsCalls.createBuilderFrom(source) : PlatformInsetsCalls.createBuilder();
    }

    @Override
    @NonNull
    public WindowInsetsWrapper build() {
        // Called before platformBuilder.build(), so anything it writes into the builder appears in
        // the result.
        applyInsetTypes();
        WindowInsetsWrapper result = WindowInsetsWrapper.fromPlatform(null, platformBuilder.build());
        // The base class's typedInsets are attached to the new wrapper's impl after building.
        result.impl.setOverriddenInsets(this.typedInsets);
        return result;
    }

    @Override
    public void setSystemWindowInsets(@NonNull InsetValues insets) {
        PlatformInsetsCalls.setSystemWindowInsets(platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(@NonNull InsetValues insets) {
        PlatformInsetsCalls.setSystemGestureInsets(platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(@NonNull InsetValues insets) {
        PlatformInsetsCalls.setMandatorySystemGestureInsets(platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(@NonNull InsetValues insets) {
        PlatformInsetsCalls.setTappableElementInsets(platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(@NonNull InsetValues insets) {
        PlatformInsetsCalls.setStableInsets(platformBuilder, insets.toPlatformInsets());
    }
}
