/*
 * Holds two constant int arrays: ATTRS_CARD with two entries and ATTRS_ITEM with seven.
 */
package com.walletconnect;

public abstract class ThemeAttrs {
    public static final int[] ATTRS_CARD = {2130969217, 2130969664};
    public static final int[] ATTRS_ITEM = {16842931, 2130969230, 2130969231, 2130969232, 2130969281, 2130969291, 2130969292};
}
