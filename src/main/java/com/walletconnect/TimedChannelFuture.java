/*
 * Type joining ScheduledFuture with the Netty-style Future, adding no members of its own.
 */
package com.walletconnect;

import java.util.concurrent.ScheduledFuture;

public interface TimedChannelFuture extends ScheduledFuture, io.grpc.netty.shaded.io.netty.util.concurrent.Future {
}
