/*
 * Base for view animators that reads one easing curve and three durations from the view's theme
 * once, at construction, and uses fixed defaults when the theme lacks them.
 */
package com.walletconnect;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import androidx.core.view.animation.PathInterpolatorCompat;
import com.google.android.material.motion.MotionUtils;

import com.veltero.wallet.R;

public abstract class MotionAnimatorBase {
    /**
     * Not set here and not final, so it stays null until something assigns it.
     */
    public BackEventCompat animator;
    public final TimeInterpolator interpolator;
    public final int durationMedium;
    public final int durationShort;
    public final int durationShortest;
    public final View view;

    public MotionAnimatorBase(View view) {
        this.view = view;
        Context context = view.getContext();
        // The fallback curve has control points (0,0) and (0,1), so it starts fast and decelerates
        // into the end.
        this.interpolator = MotionUtils.resolveThemeInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        // Fallback durations are 300, 150 and 100 milliseconds for medium, short and shortest,
        // which keeps them in descending order even without a theme.
        this.durationMedium = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium2, 300);
        this.durationShort = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort3, 150);
        this.durationShortest = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort2, 100);
    }
}
