/*
 * Orders SortableItem objects by their long x field in ascending order, through the shared
 * stateless INSTANCE.
 */
package com.walletconnect;

import java.io.Serializable;
import java.util.Comparator;

public final class SortByXComparator implements Comparator, Serializable {
    public static final SortByXComparator INSTANCE = new SortByXComparator();


    @Override
    public int compare(Object obj, Object obj2) {
        SortableItem sortableItem = (SortableItem) obj;
        SortableItem sortableItem2 = (SortableItem) obj2;
        long x = sortableItem.x;
        long x2 = sortableItem2.x;
        // Explicit comparisons avoid the overflow that subtracting longs can cause; for example, x
        // of 5 against 9 gives -1.
        return x < x2 ? -1 : x > x2 ? 1 : 0;
    }
}
