package com.walletconnect;

import android.os.Bundle;
import android.view.View;

/**
 * Plain mutable holder with no behavior of its own: flags for visibility, expansion, locking,
 * animation and dirtiness, two views, helper objects, a saved Bundle and four margins.
 */
public final class ViewState {
    public ViewStateCallback callback;
    public boolean isVisible;
    public boolean isExpanded;
    public boolean isLocked;
    public boolean isAnimating;
    public boolean isDirty;
    public View anchorView;
    public View contentView;
    public ViewStateAnimator animator;
    public MenuListHolder transition;
    public PanelMenu navigator;
    public Bundle savedState;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
}
