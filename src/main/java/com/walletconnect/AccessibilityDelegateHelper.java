/*
 * Static pass-throughs that hand accessibility queries and actions to a View.AccessibilityDelegate
 * for a given host view and return its answer unchanged.
 */
package com.walletconnect;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateHelper {

    public static AccessibilityNodeProvider getNodeProvider(
            View.AccessibilityDelegate delegate, View host) {
        return delegate.getAccessibilityNodeProvider(host);
    }

    public static boolean performAction(View.AccessibilityDelegate delegate,
                                        View host, int action, Bundle args) {
        // True when the delegate reports the action as performed.
        return delegate.performAccessibilityAction(host, action, args);
    }
}
