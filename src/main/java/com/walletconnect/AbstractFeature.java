/*
 * Base feature type that calls FeatureBase's constructor with null and zero.
 */
package com.walletconnect;

public abstract class AbstractFeature extends FeatureBase implements FeatureContract {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractFeature() {
        super(null, 0);
    }

}
