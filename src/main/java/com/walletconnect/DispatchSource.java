package com.walletconnect;

/** Written for the build: DispatchRunnable3 names this type and nothing defines it. */
public class DispatchSource {
    public DispatchReceiver receiver;
}
