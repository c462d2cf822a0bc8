/*
 * Animator listener that keeps a transition's running-animator list current. On start it adds the
 * animator to the host's runningAnimators; on end it removes it from both that list and the given
 * TaskQueue.
 */
package com.walletconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter
{
    public final Object host;
    /**
     * Stored as Object and cast to TaskQueue on each end callback.
     */
    public final Object animators;

    public AnimatorTracker(final Object host, final TaskQueue animators) {
        this.host = host;
        this.animators = animators;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        ((TaskQueue)this.animators).remove(animator);
        ((Transition2)this.host).runningAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        ((Transition2)this.host).runningAnimators.add(animator);
    }
}
