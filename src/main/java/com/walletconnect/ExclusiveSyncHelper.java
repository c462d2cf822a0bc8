/*
 * A non-blocking exclusive lock on a LockState's state field, guarded by that LockState's own
 * monitor. A state of 0 means free and -1 means held.
 */
package com.walletconnect;

public final class ExclusiveSyncHelper extends ContextCompatUtils {
    public ExclusiveSyncHelper() {
    }

    @Override
    public final boolean tryAcquireExclusive(LockState lockState) {
        synchronized (lockState) {
            // Any nonzero state makes acquisition fail at once instead of waiting.
            if (lockState.state != 0) {
                return false;
            } else {
                lockState.state = -1;
                return true;
            }
        }
    }

    @Override
    public final void releaseExclusive(LockState lockState) {
        synchronized (lockState) {
            lockState.state = 0;
        }
    }
}
