package com.walletconnect;

/**
 * A function that accepts three arguments and produces a result.
 */
public interface TriFunction extends EmptyMarker12 {

    /**
     * Applies this function to the three given arguments.
     *
     * @param arg1 the first argument of the function.
     * @param arg2 the second argument of the function.
     * @param arg3 the third argument of the function.
     * @return the result of applying this function to the given arguments.
     */
    Object invoke(Object arg1, Object arg2, Object arg3);
}
