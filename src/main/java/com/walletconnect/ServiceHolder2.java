package com.walletconnect;

import android.os.Bundle;

/** Written for the build: BundleEventTask, DeferredTask2 and MultiActivityLifecycleCallbacks name this type and nothing defines it. */
public abstract class ServiceHolder2 {
    public Object service;

    public abstract void handleEvent(String name, String tag, long time, Bundle extras, boolean visible, boolean internal, boolean silent, String category);
}
