package com.walletconnect;

/** Written for the build: TaskQueue, DispatchTask and DelegatingTaskHandler name this type and nothing defines it. */
public abstract class BaseTask {
    public abstract void fail(Throwable cause);
}
