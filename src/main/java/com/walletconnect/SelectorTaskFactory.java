/*
 * Builds a SelectorChannel from a positional argument array: a SelectorProvider at index 0, a
 * ConnectionHandle at 1, a TaskHandle at 2, and an optional fourth entry that is checked when
 * present.
 */
package com.walletconnect;

import java.nio.channels.spi.SelectorProvider;
import java.util.concurrent.Executor;

public final class SelectorTaskFactory extends SelectorTask {
    public SelectorTaskFactory(int i, TaskOwner taskOwner, Object[] objArr) {
        super(i, taskOwner, objArr);
    }

    @Override
    public final SelectorChannel createSelectorTask(Executor executor, Object[] objArr) {
        if (objArr.length == 4) {
            Preconditions.check(objArr[3]);
        }

        // The getClass call on the handle below only throws if it is null; the handle is not
        // otherwise used.
        SelectorProvider provider = (SelectorProvider) objArr[0];
        ((ConnectionHandle) objArr[1]).getClass();
        TaskHandle taskHandle = (TaskHandle) objArr[2];
        return new SelectorChannel(executor, provider, taskHandle);
    }
}
