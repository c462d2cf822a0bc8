package com.walletconnect;

/** A thread that RxJava's blocking operators refuse to block on (what NamedThreadFactory makes when asked). */
public final class NonBlockingThread extends Thread implements io.reactivex.internal.schedulers.NonBlockingThread {
    public NonBlockingThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
