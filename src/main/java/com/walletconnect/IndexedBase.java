/*
 * Abstract base that only forwards its int argument to the ProducerLimitFields2 constructor.
 */
package com.walletconnect;

public abstract class IndexedBase extends ProducerLimitFields2 {
    public IndexedBase(int i) {
        super(i);
    }
}
