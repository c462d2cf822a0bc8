package com.walletconnect;

import android.view.accessibility.AccessibilityEvent;

/**
 * Static wrappers that forward straight to the event's content-change-type accessors; the event
 * must be non-null.
 */
public abstract class AccessibilityEventHelper {

    /**
     * Set the type of changes this event is reporting.
     *
     * @param contentChangeTypes A bit mask of content change types.
     */
    public static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
        event.setContentChangeTypes(contentChangeTypes);
    }

    /**
     * Get the type of changes this event is reporting.
     *
     * @return a bit mask of content change types.
     */
    public static int getContentChangeTypes(AccessibilityEvent event) {
        return event.getContentChangeTypes();
    }
}
