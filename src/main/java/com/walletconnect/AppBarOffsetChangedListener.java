/*
 * Declares a listener interface that adds nothing to OnAppBarOffsetListener.
 */
package com.walletconnect;

public interface AppBarOffsetChangedListener extends OnAppBarOffsetListener {
}
