/*
 * Forwards content-change notifications to one of two kinds of target, chosen by the constructor
 * and recorded in kind. A RequeryCursorAdapter target (kind 0) gets notifications on a Handler,
 * receives its own self notifications, and has its cursor requeried. A ContentTracker target (kind
 * 2) has its cached value cleared and its refresh task run. Any kind or callback without a
 * matching case falls back to ContentObserver's default behaviour.
 */
package com.walletconnect;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.Iterator;

public final class ContentChangeObserver extends  ContentObserver {
    /**
     * Each override switches on kind and casts target to the matching type, so kind and the
     * target's class must always agree.
     */
    public final int kind;
    public final Object target;

    public ContentChangeObserver(ContentTracker contentTracker) {
        // With no Handler, onChange runs on whichever thread delivers the notification.
        super(null);
        this.kind = 2;
        this.target = contentTracker;
    }

    @Override
    public final  boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final  void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                RequeryCursorAdapter cursorAdapter = (RequeryCursorAdapter) this.target;
                Cursor cursor;
                // Requery happens only when auto-requery is on and the cursor exists and is still
                // open; dataValid takes requery()'s result, so it becomes false when requery
                // fails.
                if (cursorAdapter.autoRequery && (cursor = cursorAdapter.cursor) != null && !cursor.isClosed()) {
                    cursorAdapter.dataValid = cursorAdapter.cursor.requery();
                    return;
                }
                return;
            case 2:
                ContentTracker tracker = (ContentTracker) this.target;
                // Clearing the cache and running the refresh inside one block means no other
                // holder of tracker.lock can run between the two steps.
                synchronized (tracker.lock) {
                    tracker.cachedValue = null;
                    tracker.refreshTask.run();
                }
                synchronized (tracker) {
                    Iterator it = tracker.listeners.iterator();
                    if (it.hasNext()) {
                        CastHelper.cast(it.next());
                        throw null;
                    }
                }
                return;
            default:
                super.onChange(z);
                return;
        }
    }

    @Override
    public final  void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 1:
                ((ContentChangeListener) this.target).onContentChanged();
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }

    public ContentChangeObserver(RequeryCursorAdapter cursorAdapter) {
        // new Handler() binds to the calling thread's Looper, so this constructor needs a Looper
        // thread, and onChange then runs on that thread.
        super(new Handler());
        this.kind = 0;
        this.target = cursorAdapter;
    }
}
