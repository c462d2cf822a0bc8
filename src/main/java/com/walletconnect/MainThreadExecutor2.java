/*
 * Runs each submitted task by posting it to an Android Handler. The int constructor builds a
 * Handler on the main looper in every branch, whatever mode it gets. The Handler constructor takes
 * the caller's handler and fixes mode 2, the only mode that checks what post returns.
 */
package com.walletconnect;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor2 implements Executor {
    public final Handler handler;
    public final int mode;

    public MainThreadExecutor2(int i) {
        this.mode = i;
        if (i == 1) {
            this.handler = new Handler(Looper.getMainLooper());
        } else if (i != 3) {
            this.handler = new Handler(Looper.getMainLooper());
        } else {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                this.handler.post(runnable);
                return;
            case 1:
                this.handler.post(runnable);
                return;
            case 2:
                // getClass() throws NullPointerException for a null runnable before anything is
                // posted. post returns false when the handler's looper is quitting, and that
                // result becomes a RejectedExecutionException.
                runnable.getClass();
                boolean post = this.handler.post(runnable);
                if (post) {
                    return;
                }
                throw new RejectedExecutionException(this.handler + " is shutting down");
            default:
                this.handler.post(runnable);
                return;
        }
    }

    public MainThreadExecutor2(Handler handler) {
        this.mode = 2;
        this.handler = handler;
    }
}
