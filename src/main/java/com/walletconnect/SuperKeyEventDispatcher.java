/*
 * A callback that dispatches a key event and returns a boolean result.
 */
package com.walletconnect;

import android.view.KeyEvent;

public interface SuperKeyEventDispatcher {
    boolean superDispatchKeyEvent(KeyEvent event);
}
