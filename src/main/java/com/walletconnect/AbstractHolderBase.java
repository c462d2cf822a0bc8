/*
 * Abstract Observer base for view holders whose constructor always passes null to ViewHolderBase.
 */
package com.walletconnect;

public abstract class AbstractHolderBase extends ViewHolderBase implements Observer {
    public static final int NONE = 0;

    protected AbstractHolderBase() {
        super(null);
    }
}
