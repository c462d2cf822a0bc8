/*
 * Extends BaseInterface and exposes a shared DefaultBase instance as a constant.
 */
package com.walletconnect;

public interface CoreInterface extends BaseInterface {
    public static final DefaultBase defaultInstance = new DefaultBase();
}
