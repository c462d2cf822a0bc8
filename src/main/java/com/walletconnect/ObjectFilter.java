package com.walletconnect;

/**
 * Returns true when the given object passes this filter.
 */
public interface ObjectFilter extends Predicate2 {
    boolean accepts( Object o);
}
