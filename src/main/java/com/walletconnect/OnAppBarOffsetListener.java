package com.walletconnect;

import com.google.android.material.appbar.AppBarLayout;

/** Listener to listen for offset changes. */
public interface OnAppBarOffsetListener {
  /** Called when the {@code AppBarLayout}'s offset changes by {@code verticalOffset}. */
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
