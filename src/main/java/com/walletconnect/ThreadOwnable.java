/*
 * Netty event executor that can also report whether a given thread owns it.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.util.concurrent.EventExecutor;

public interface ThreadOwnable extends EventExecutor {
    boolean isOwnedBy(Thread thread);
}
