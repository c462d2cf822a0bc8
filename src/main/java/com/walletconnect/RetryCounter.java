/*
 * Counts how many times onEnabled reports false between start and stop; onStart and onStop both
 * reset the count to zero.
 */
package com.walletconnect;

public final class RetryCounter extends PlatformHelper {
    public int failureCount;

    @Override
    public final void onStart() {
        failureCount = 0;
    }

    @Override
    public final void onEnabled(boolean enabled) {
        if (!enabled) {
            failureCount++;
        }
    }

    @Override
    public final void onStop() {
        failureCount = 0;
    }
}
