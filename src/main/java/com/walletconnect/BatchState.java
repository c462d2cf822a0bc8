/*
 * Mutable holder for one batch: a finished flag plus raw lists of pending and completed items.
 */
package com.walletconnect;

import java.util.List;

public final class BatchState {
    public boolean finished;
    public List pending;
    public List completed;
}
