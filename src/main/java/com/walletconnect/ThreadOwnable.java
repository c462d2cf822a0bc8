package com.walletconnect;

public interface ThreadOwnable extends ThreadGuard {
    /**
     * Ownership is checked against the specific Thread the caller passes.
     */
    boolean isOwnedBy(Thread thread);
}
