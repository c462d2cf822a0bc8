/*
 * Drives one window-insets animation frame by frame. Each animator tick stores the raw fraction on
 * the animation and reads back its interpolated fraction. It then blends the two inset states type
 * by type and dispatches the blended state from rootView, with this animation as the only running
 * one.
 */
package com.walletconnect;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final InsetsAnimation fromState;

    public final WindowInsetsState startSet;

    public final WindowInsetsState endSet;

    /**
     * Bit mask of the inset types that move during this animation; unflagged types keep startSet's
     * values.
     */
    public final int changeFlags;

    public final View rootView;


    public InsetsAnimationUpdateListener(InsetsAnimation fromState, WindowInsetsState startSet, WindowInsetsState endSet, int changeFlags, View rootView) {
        this.fromState = fromState;
        this.startSet = startSet;
        this.endSet = endSet;
        this.changeFlags = changeFlags;
        this.rootView = rootView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        fromState.impl.setFraction(fraction);
        // Blending uses the interpolated fraction, not the raw animator fraction.
        float progress = fromState.impl.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsAnimationDispatcher.PATH_INTERPOLATOR;

        WindowInsetsState interpolatedInsets = interpolateInsets(startSet, endSet, progress);
        List<InsetsAnimation> runningAnims = Collections.singletonList(fromState);

        InsetsAnimationDispatcher.dispatchProgress(rootView, interpolatedInsets, runningAnims);
    }

    private WindowInsetsState interpolateInsets(WindowInsetsState startSet, WindowInsetsState endSet, float progress) {
        OutputBuilder builder = new OutputBuilder(startSet);
        // Walks the nine single-bit type masks 1, 2, 4, ..., 256.
        for (int type = 1; type <= 256; type <<= 1) {
            if ((changeFlags & type) == 0) {
                // Even though this type is not flagged as "changing", startInsets and endInsets
                // might still have differences. We use startInsets here.
                Insets startInsets = startSet.impl.getInsets(type);
                ((InsetsBuilderImpl) builder.impl).setInsets(type, startInsets);

            } else {
                Insets startInsets = startSet.impl.getInsets(type);
                Insets endInsets = endSet.impl.getInsets(type);

                // Each side's amount is (startSet − endSet)·(1 − progress), rounded half up. For
                // example, left 100 against 40 at progress 0.25 gives (int)(45 + 0.5) = 45, and at
                // progress 1 every amount is 0. Negative differences truncate toward zero instead.
                Insets insets = WindowInsetsState.insetInsets(
                        startInsets,
                        (int) ((startInsets.left - endInsets.left) * (1f - progress) + .5),
                        (int) ((startInsets.top - endInsets.top) * (1f - progress) + .5),
                        (int) ((startInsets.right - endInsets.right) * (1f - progress) + .5),
                        (int) ((startInsets.bottom - endInsets.bottom) * (1f - progress) + .5));

                ((InsetsBuilderImpl) builder.impl).setInsets(type, insets);
            }
        }
        return builder.build();
    }
}
