/*
 * Wraps an accessibility collection item info; obtain builds one for the given row and column
 * position, spans and selection, with the heading flag always false.
 */
package com.walletconnect;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemWrapper {
    public final Object mObj;

    public CollectionItemWrapper(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        this.mObj = collectionItemInfo;
    }

    public static CollectionItemWrapper obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan,
                                               boolean selected) {
        return new CollectionItemWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
