/*
 * A text span that, when tapped, passes the click on to an accessibility node as an action,
 * tagging it with a virtual view id so the receiver can tell which span fired.
 */
package com.walletconnect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int virtualViewId;
    public final AccessibilityNodeInfoCompat owner;
    public final int actionId;

    public AccessibilityClickableSpan(int virtualViewId, AccessibilityNodeInfoCompat accessibilityDelegateHolder, int actionId) {
        this.virtualViewId = virtualViewId;
        this.owner = accessibilityDelegateHolder;
        this.actionId = actionId;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.virtualViewId);
        // A new bundle is built on each click, and the id travels in it under the key
        // ACCESSIBILITY_CLICKABLE_SPAN_ID, so the node's action handler has to read that same key
        // to find the span.
        this.owner.performAction(this.actionId, bundle);
    }
}
