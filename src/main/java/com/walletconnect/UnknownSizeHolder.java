/*
 * Holds a shared default instance, and each instance owns its own new SizeEstimator.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.util.internal.ObjectUtil;

public final class UnknownSizeHolder implements SizeEstimatorProvider {
    public static final UnknownSizeHolder DEFAULT = new UnknownSizeHolder();

    public final SizeEstimator storage;

    public UnknownSizeHolder() {
        // The checked value is the constant 8, so this check never throws.
        ObjectUtil.checkPositiveOrZero(8, "unknownSize");
        this.storage = new SizeEstimator();
    }
}
