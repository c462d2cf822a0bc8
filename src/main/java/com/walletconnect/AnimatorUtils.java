/*
 * Static helper that attaches a per-frame update listener to a view property animator and returns
 * the animator so calls can be chained.
 */
package com.walletconnect;

import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;

public abstract class AnimatorUtils {
    public static ViewPropertyAnimator withUpdateListener(ViewPropertyAnimator viewPropertyAnimator, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        return viewPropertyAnimator.setUpdateListener(animatorUpdateListener);
    }
}
