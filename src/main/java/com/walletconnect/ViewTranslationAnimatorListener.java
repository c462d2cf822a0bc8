/*
 * When an animation ends, moves the helper's view back to zero horizontal translation. It then
 * calls slide from 0 with the stored offset and showing flag, so that slide begins from the reset
 * position.
 */
package com.walletconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ViewTranslationAnimatorListener extends AnimatorListenerAdapter {
    public final SlideAnimationHelper owner;
    public final boolean showing;
    public final int offset;

    public ViewTranslationAnimatorListener(SlideAnimationHelper slideAnimationHelper, boolean z, int i) {
        this.owner = slideAnimationHelper;
        this.showing = z;
        this.offset = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.view.setTranslationX(0.0f);
        this.owner.slide(0.0f, this.offset, this.showing);
    }
}
