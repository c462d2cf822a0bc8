/*
 * Static pass-through helpers for an AbsListView's selected-child-enabled setting; each forwards
 * to the view's own setter or getter and keeps no state.
 */
package com.walletconnect;

import android.widget.AbsListView;

public abstract class AbsListViewCompat {
    public static void setSelectedChildViewEnabled(AbsListView view, boolean selectedChildViewEnabled) {
        view.setSelectedChildViewEnabled(selectedChildViewEnabled);
    }

    public static boolean isSelectedChildViewEnabled(AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }
}
