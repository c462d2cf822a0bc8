/*
 * Abstract item that passes its integer argument to BaseItem unchanged.
 */
package com.walletconnect;

public abstract class AbstractLayoutItem extends BaseItem {
    public AbstractLayoutItem(int i) {
        super(i);
    }
}
