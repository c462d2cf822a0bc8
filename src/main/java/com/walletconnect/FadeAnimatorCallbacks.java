/*
 * Animator callbacks for fading a mode view in a popup host, where kind decides how target is cast
 * and handled. Kind 0 (target a PopupTask) and kind 1 (a PopupHost) show the view: onStart makes
 * it visible and onEnd pins alpha at 1 and drops the fade animator. Any other kind (an
 * ActionModeWrapper) hides it: onStart does nothing, and onEnd makes the view gone, dismisses the
 * popup or re-applies insets, resets the view and drops the animator.
 */
package com.walletconnect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class FadeAnimatorCallbacks extends TextBindings {
    /**
     * Must match the type of target, or the callbacks throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FadeAnimatorCallbacks(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0: {
                PopupTask pt = (PopupTask) target;
                // 0 is View.VISIBLE, so the view is shown as soon as the fade begins.
                pt.popup.modeView.setVisibility(0);
                return;
            }
            case 1: {
                PopupHost host = (PopupHost) target;
                host.modeView.setVisibility(0);
                if (host.modeView.getParent() instanceof View) {
                    View c = (View) host.modeView.getParent();
                    // Asks the parent to dispatch window insets again now that the view is
                    // visible.
                    WindowInsetsHelper.requestApplyInsets(c);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onEnd() {
        switch (kind) {
            case 0: {
                final PopupTask popupTask = (PopupTask) target;
                popupTask.popup.modeView.setAlpha(1f);
                final PopupHost popup = popupTask.popup;
                // The listener is detached before the field is cleared; afterwards fadeAnimator is
                // null, so a later fade needs a new animator.
                popup.fadeAnimator.setListener(null);
                popup.fadeAnimator = null;
                return;
            }
            case 1: {
                final PopupHost popup = (PopupHost) target;
                popup.modeView.setAlpha(1f);
                popup.fadeAnimator.setListener(null);
                popup.fadeAnimator = null;
                return;
            }
            default: {
                final ActionModeWrapper holder = (ActionModeWrapper) target;
                // 8 is View.GONE.
                holder.host.modeView.setVisibility(8);

                final PopupHost host = holder.host;
                final PopupWindow popupWindow = host.popupWindow;
                // A view in a popup window is handled by dismissing the window; otherwise its
                // parent in the layout re-applies insets.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (host.modeView.getParent() instanceof View) {
                    View c = (View) host.modeView.getParent();
                    WindowInsetsHelper.requestApplyInsets(c);
                }
                host.modeView.reset();
                host.fadeAnimator.setListener(null);
                host.fadeAnimator = null;

                final ViewGroup parent = host.rootView;
                // The root view re-applies insets in both cases.
                WindowInsetsHelper.requestApplyInsets(parent);
                return;
            }
        }
    }
}
