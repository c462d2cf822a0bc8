/*
 * Joins CallbackFuture with ScheduledFuture and adds no methods of its own.
 */
package com.walletconnect;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledDelayedFuture extends CallbackFuture, ScheduledFuture {
}
