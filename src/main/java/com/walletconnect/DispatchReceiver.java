package com.walletconnect;

/** Written for the build: DispatchRunnable3 names this type and nothing defines it. */
public interface DispatchReceiver {
    void dispatch(int position, Object payload);
}
