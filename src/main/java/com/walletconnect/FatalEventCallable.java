/*
 * Callable that builds a Bundle marking a fatal event with its timestamp and hands it to the e
 * method of the k member of a Crashlytics internal object.
 */
package com.walletconnect;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FatalEventCallable implements Callable {
    public final com.google.firebase.crashlytics.internal.common.a crashlytics;
    public final long timestamp;

    public FatalEventCallable(com.google.firebase.crashlytics.internal.common.a crashlytics, long j) {
        this.crashlytics = crashlytics;
        this.timestamp = j;
    }

    @Override
    public final Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestamp);
        // The result is always null, so callers use this only for its side effect.
        this.crashlytics.k.e(bundle);
        return null;
    }
}
