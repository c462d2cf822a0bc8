/*
 * Carries the inputs of a crossfade onto a Coil view target. The constructor refuses a
 * non-positive duration. transition() bundles the value from target.a(), the result's drawable,
 * its request's disk cache policy, the duration and two flags into a TransitionRequest and passes
 * it to target.e.
 */
package com.walletconnect;

import coil.target.GenericViewTarget;

public final class CrossfadeTransition implements ImageTransition {
    public final GenericViewTarget target;
    public final ImageRequestResult result;
    public final int durationMillis;
    public final boolean animateFirstDraw;

    public CrossfadeTransition(final GenericViewTarget target, final ImageRequestResult result, final int durationMillis, final boolean animateFirstDraw) {
        super();
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.animateFirstDraw = animateFirstDraw;
        // Fields are assigned before the check, so a duration of 0 or -200 throws
        // IllegalArgumentException.
        if (durationMillis > 0) {
            return;
        }
        throw new IllegalArgumentException("durationMillis must be > 0.".toString());
    }

    @Override
    public final void transition() {
        final GenericViewTarget target = this.target;
        final ImageRequestResult result = this.result;
        final TransitionRequest transitionRequest = new TransitionRequest(
                target.a(),
                result.getDrawable(),
                result.getRequest().diskCachePolicy,
                this.durationMillis,
                !(result instanceof DrawableTarget) || !((DrawableTarget) result).isPlaceholder,
                this.animateFirstDraw);
        if (result instanceof DrawableTarget) {
            target.e(transitionRequest);
        } else if (result instanceof BitmapTarget) {
            target.e(transitionRequest);
        }
    }
}
