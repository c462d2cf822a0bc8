/*
 * IndexedBehavior subclass whose two constructors always pass 0 to the superclass.
 */
package com.walletconnect;

public class BaseBehavior extends IndexedBehavior {
    public BaseBehavior() {
        super(0);
    }

    public BaseBehavior(int i) {
        super(0);
    }
}
