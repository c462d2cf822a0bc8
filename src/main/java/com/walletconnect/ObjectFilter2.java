package com.walletconnect;

/** An interface representing a filter that tests a given {@link Object}. */
public interface ObjectFilter2 {

    /**
     * Determines if the given {@code Object} matches this filter's criteria.
     *
     * @param o the object to test.
     * @return {@code true} if this filter matches the provided object.
     */
    boolean test(Object o);
}
