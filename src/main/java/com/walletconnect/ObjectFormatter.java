/*
 * Single-method contract that turns any object into a String under given options.
 */
package com.walletconnect;

public interface ObjectFormatter {
    String format(Object obj, FormatOptions options);
}
