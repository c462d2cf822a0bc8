/*
 * Runs work on a four-thread pool and posts tasks to the Android main thread through a lazily
 * created handler.
 */
package com.walletconnect;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor extends Checks2 {

    public final Object lock = new Object();

    public final ExecutorService executor = Executors.newFixedThreadPool(4, new ExecutorThreadFactory(this));

    /**
     * Volatile so that the double-checked creation in post publishes a fully built handler to
     * other threads.
     */
    public volatile Handler mainHandler;

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void post(Runnable runnable) {
        // Double-checked: the unlocked test skips the lock once the handler is set, and the locked
        // retest stops two threads from each creating a handler.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    // Get a handler that can be used to post to the main thread
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.createAsync(looper);
        }
        try {
            // Before API 28, reflection reaches the non-public Handler constructor whose boolean
            // asks for asynchronous messages; any reflective failure falls through to an ordinary
            // Handler.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException ignored) {
        } catch (InstantiationException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (InvocationTargetException ignored) {
        }
        return new Handler(looper);
    }
}
