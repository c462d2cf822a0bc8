package com.walletconnect;

/** Written for the build: TaskQueue names this type and nothing defines it. */
public interface QueueContext {
}
