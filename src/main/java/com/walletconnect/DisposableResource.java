package com.walletconnect;

/** Written for the build: DisposableFuture and DisposableObserverWrapper name this type and nothing defines it. */
public interface DisposableResource {
    void dispose();
}
