/*
 * Concrete AbstractDelegate subclass whose two constructors do nothing; the int argument is
 * ignored.
 */
package com.walletconnect;

public class BaseDelegate extends AbstractDelegate {
    public BaseDelegate() {}

    public BaseDelegate(int i) {}
}
