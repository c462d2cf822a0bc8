/*
 * Singleton comparator for entries: flagged entries first, then higher priority, then lower order.
 */
package com.walletconnect;

import java.io.Serializable;
import java.util.Comparator;

public final class ItemComparator implements Comparator,
        Serializable {
    public static final ItemComparator INSTANCE = new ItemComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        SortableEntry first = (SortableEntry) o1;
        SortableEntry second = (SortableEntry) o2;
        boolean firstFlagged = (first.flags & 4) != 0;
        boolean secondFlagged = (second.flags & 4) != 0;
        int result = 1;

        if (firstFlagged != secondFlagged) {
            // Flagged entries come first
            if (firstFlagged) {
                result = -1;
            }
        } else {
            // Descending priority, then ascending order: priorities 5 and 3 give 3-5=-2, so the
            // priority-5 entry sorts first; equal priorities fall back to order.
            int priorityDiff = second.priority - first.priority;
            result = priorityDiff != 0 ? priorityDiff : first.order - second.order;
        }

        return result;
    }
}
