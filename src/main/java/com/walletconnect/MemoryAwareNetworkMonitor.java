/*
 * Connects an image loader's memory caches to Android memory callbacks and tracks connectivity,
 * holding the loader only weakly. Each memory trim is forwarded to both the strong and the weak
 * cache of the loader's memory cache. Once the loader has been collected, the next configuration
 * or trim callback unregisters the monitor and shuts down its network observer. A
 * ConnectivityMonitor is used only when observation is requested, a ConnectivityManager exists and
 * ACCESS_NETWORK_STATE is granted; otherwise EmptyHolder4 is used.
 */
package com.walletconnect;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class MemoryAwareNetworkMonitor implements ComponentCallbacks2, ConnectivityListener {
    public final Context context;
    /**
     * Held weakly so this monitor does not keep the loader alive; a null get means the loader is
     * gone.
     */
    public final WeakReference<RealImageLoader> ownerRef;
    public final NetworkObserver networkObserver;
    public volatile boolean isConnected;
    public final AtomicBoolean isShutdown;

    public MemoryAwareNetworkMonitor(RealImageLoader realImageLoader, Context context, boolean observeNetwork) {
        this.context = context;
        this.ownerRef = new WeakReference<>(realImageLoader);
        NetworkObserver observer;
        if (observeNetwork) {
            realImageLoader.getClass();
            Object lock = ColorDefaults.lock;
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    ColorCompat.getSystemService(context, ConnectivityManager.class);
            // The permission result is compared with 0, the value of
            // PackageManager.PERMISSION_GRANTED.
            if (connectivityManager != null && ColorDefaults.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                try {
                    observer = new ConnectivityMonitor(connectivityManager, this);
                } catch (Exception e) {
                    observer = new EmptyHolder4();
                }
            } else {
                observer = new EmptyHolder4();
            }
        } else {
            observer = new EmptyHolder4();
        }
        this.networkObserver = observer;
        // The starting connectivity comes from whichever observer was chosen above.
        this.isConnected = this.networkObserver.isOnline();
        this.isShutdown = new AtomicBoolean(false);
    }

    public final void unregister() {
        // getAndSet lets the shutdown steps run at most once, even if several callbacks race to
        // unregister.
        if (this.isShutdown.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.networkObserver.shutdown();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (this.ownerRef.get() == null) {
            unregister();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, the strongest trim level.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        Unit unit;
        RealImageLoader realImageLoader = this.ownerRef.get();
        if (realImageLoader != null) {
            Lazy<ImageMemoryCache> lazy = realImageLoader.memoryCacheLazy;
            if (lazy != null) {
                ImageMemoryCache memoryCache = lazy.getValue();
                if (memoryCache != null) {
                    memoryCache.strongCache.trimMemory(level);
                    memoryCache.weakCache.trimMemory(level);
                }
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null unit means the weak reference was cleared, so the monitor detaches itself.
        if (unit == null) {
            unregister();
        }
    }
}
