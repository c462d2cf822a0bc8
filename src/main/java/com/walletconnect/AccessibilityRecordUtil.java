/*
 * Static forwarders that read and write the horizontal and vertical maximum scroll offsets of an
 * AccessibilityRecord. Each call passes its argument straight to the matching record method, with
 * no checks or conversion.
 */
package com.walletconnect;

import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordUtil {
    public static int getMaxScrollX(AccessibilityRecord accessibilityRecord) {
        return accessibilityRecord.getMaxScrollX();
    }

    public static int getMaxScrollY(AccessibilityRecord accessibilityRecord) {
        return accessibilityRecord.getMaxScrollY();
    }

    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int i) {
        accessibilityRecord.setMaxScrollX(i);
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int i) {
        accessibilityRecord.setMaxScrollY(i);
    }
}
