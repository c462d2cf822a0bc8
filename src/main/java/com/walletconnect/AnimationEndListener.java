/*
 * Forwards animator lifecycle events to the callbacks registered on an AnimatorHolder, with mode
 * choosing the event. Mode 1 handles the end: it finishes the holder, then calls each callback's
 * onEnd. Mode 0 handles the start and calls each callback's onStart. Any other mode, and the event
 * a mode does not handle, only runs the adapter's default. Callbacks are skipped when the holder
 * has no listener list or its suppressCallbacks flag is set.
 */
package com.walletconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimatorHolder holder;

    public AnimationEndListener(AnimatorHolder animatorHolder, int i) {
        this.mode = i;
        this.holder = animatorHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                AnimatorHolder animatorHolder = this.holder;
                // The holder is finished before any onEnd runs, so callbacks see it in its
                // finished state.
                AnimatorHolder.finishAnimation(animatorHolder);
                ArrayList arrayList = animatorHolder.listeners;
                if (arrayList != null && !animatorHolder.suppressCallbacks) {
                    for (AnimationCallback callback : (ArrayList<AnimationCallback>) arrayList) {
                        callback.onEnd(animatorHolder);
                    }
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animator);
                AnimatorHolder animatorHolder = this.holder;
                ArrayList arrayList = animatorHolder.listeners;
                // Both flags are read at event time, so setting suppressCallbacks before the
                // animator fires silences every callback.
                if (arrayList != null && !animatorHolder.suppressCallbacks) {
                    for (AnimationCallback callback : (ArrayList<AnimationCallback>) arrayList) {
                        callback.onStart(animatorHolder);
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
