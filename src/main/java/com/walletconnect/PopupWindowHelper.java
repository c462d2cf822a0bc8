package com.walletconnect;

import android.transition.Transition;
import android.widget.PopupWindow;

/**
 * Static wrappers forwarding to the popup window's enter and exit transition setters; the
 * transition is passed through unchanged.
 */
public abstract class PopupWindowHelper {

    /**
     * Set an {@link android.transition.Transition} to be used to animate the window into position when the
     * popup is shown.
     */
    public static void setEnterTransition(PopupWindow popupWindow, Transition enterTransition) {
        popupWindow.setEnterTransition(enterTransition);
    }
    /**
     * Set an {@link android.transition.Transition} to be used to animate the window out of position when the
     * popup is dismissed.
     */
    public static void setExitTransition(PopupWindow popupWindow, Transition exitTransition) {
        popupWindow.setExitTransition(exitTransition);
    }
}
