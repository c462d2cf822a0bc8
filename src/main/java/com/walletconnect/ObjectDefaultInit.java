/*
 * Both constructors call the base constructor with 0, whatever int is passed.
 */
package com.walletconnect;

public class ObjectDefaultInit extends DefaultInitBase {
    public ObjectDefaultInit(int i) {
        super(0);
    }

    public ObjectDefaultInit() {
        super(0);
    }
}
