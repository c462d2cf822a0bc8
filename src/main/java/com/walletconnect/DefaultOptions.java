/*
 * Options whose constructors both pass 0 to the base, ignoring any int argument.
 */
package com.walletconnect;

public class DefaultOptions extends BaseOptions {

    public DefaultOptions() {
        super(0);
    }

    public DefaultOptions(int i) {
        super(0);
    }
}
