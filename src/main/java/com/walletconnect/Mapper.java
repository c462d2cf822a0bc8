package com.walletconnect;

/**
 * General function of one argument.
 *
 * @param <F> Input type to convert.
 * @param <T> Output type.
 */
public interface Mapper<F, T>
{
    /**
     * Converts <code>input</code> to a value of type {@code <T>}.
     * @param input input to apply the function to
     * @return result of kind {@code <T>}
     */
    T map(F input);
}
