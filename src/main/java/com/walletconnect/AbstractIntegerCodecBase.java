/*
 * Abstract codec base that only forwards its constructor argument to CodecBase.
 */
package com.walletconnect;

public abstract class AbstractIntegerCodecBase extends CodecBase {
    public AbstractIntegerCodecBase(int sizeEstimator) {
        super(sizeEstimator);
    }
}
