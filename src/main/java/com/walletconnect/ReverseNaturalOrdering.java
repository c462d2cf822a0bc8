package com.walletconnect;

import java.io.Serializable;
import com.google.common.collect.Ordering;

/**
 * Singleton comparator that orders Comparable values from largest to smallest.
 */
public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final int compare(Object left, Object right) {
        ((Comparable) left).getClass();
        // Compares right to left to invert natural order. compare(1, 2) returns 2.compareTo(1), a
        // positive number, so 1 sorts after 2. The getClass call throws NullPointerException on a
        // null left argument.
        return left == ((Comparable) right) ? 0 : ((Comparable) right).compareTo(((Comparable) left));
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
