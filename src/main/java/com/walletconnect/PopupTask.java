/*
 * Runnable that carries out one of two deferred operations on an ActionModeHost, chosen by the
 * action code given at construction. Action 0 dispatches the pending flag bits, then clears
 * showing and flags. Any other code shows the popup window and cancels any earlier animator. It
 * then either fades the popup view in or makes it visible at once. All state is read and written
 * directly on the host's fields.
 */
package com.walletconnect;

import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class PopupTask implements Runnable
{
    public final int action;
    public final ActionModeHost popup;
    
    public PopupTask(final ActionModeHost popup, final int action) {
        this.action = action;
        this.popup = popup;
    }
    
    @Override
    public final void run() {
        final int action = this.action;
        final ActionModeHost popup = this.popup;
        switch (action) {
            // Action 0 flushes the pending flags; any other action shows the popup.
            case 0: {
                // Each bit is tested separately, so both dispatches can run in one pass: bit 0x1
                // sends code 0 and bit 0x1000 sends code 108, then flags resets to 0.
                if ((popup.flags & 0x1) != 0x0) {
                    popup.dispatchFlag(0);
                }
                if ((popup.flags & 0x1000) != 0x0) {
                    popup.dispatchFlag(108);
                }
                popup.showing = false;
                popup.flags = 0;
                return;
            }
            default: {
                popup.popupWindow.showAtLocation(popup.popupView, 55, 0, 0);
                // Cancelling the previous animator stops an earlier fade from running alongside
                // the new one.
                if (popup.currentAnimator != null) {
                    popup.currentAnimator.cancel();
                }
                final ViewGroup parentView = popup.parentView;
                boolean animateEnabled2 = false;
                Label_0122: {
                    // Fading needs a parent view, animation enabled and a parent that is already
                    // laid out; if any of these fails, animateEnabled2 stays false.
                    if (parentView != null && popup.animateEnabled) {
                        final WeakHashMap animatorMap = ViewCompatCache.animatorMap;
                        if (LayoutStateCompat.isLaidOut(parentView)) {
                            final boolean animateEnabled = true;
                            animateEnabled2 = animateEnabled;
                            break Label_0122;
                        }
                    }
                    animateEnabled2 = false;
                }
                if (animateEnabled2) {
                    // Alpha starts at 0 and animates to 1; currentAnimator keeps the animator so a
                    // later run can cancel it, and FadeAnimatorCallbacks gets this task with code
                    // 0.
                    popup.popupView.setAlpha(0.0f);
                    final PropertyAnimator animator = ViewCompatCache.animate(popup.popupView);
                    animator.alpha(1.0f);
                    popup.currentAnimator = animator;
                    animator.setListener(new FadeAnimatorCallbacks(this, 0));
                    return;
                }
                // Without animation the view is made fully opaque and set to VISIBLE (0) at once.
                popup.popupView.setAlpha(1.0f);
                popup.popupView.setVisibility(0);
                return;
            }
        }
    }
}
