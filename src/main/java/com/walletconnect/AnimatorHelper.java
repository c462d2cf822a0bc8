/*
 * Static wrapper that sets an ObjectAnimator's auto-cancel flag through the platform setter.
 */
package com.walletconnect;

import android.animation.ObjectAnimator;

public abstract class AnimatorHelper {
    public static void setAutoCancel(ObjectAnimator objectAnimator, boolean autoCancel) {
        objectAnimator.setAutoCancel(autoCancel);
    }
}
