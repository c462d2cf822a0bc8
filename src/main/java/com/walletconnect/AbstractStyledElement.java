/*
 * Selector element that adds a Style field, null until assigned.
 */
package com.walletconnect;

public abstract class AbstractStyledElement extends SelectorElement {

    public Style style = null;
}
