/*
 * Immutable event record holding a name, tag, type, timestamp and payload.
 */
package com.walletconnect;

import com.google.android.gms.common.internal.Preconditions;

public final class EventRecord2 {
    public final String name;
    public final String tag;
    public final String type;
    public final long timestamp;
    public final Object payload;

    public EventRecord2(String name, String tag, String type, long timestamp, Object payload) {
        // Name and type must be non-empty and payload non-null; tag and timestamp are not checked.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(type);
        Preconditions.checkNotNull(payload);

        this.name = name;
        this.tag = tag;
        this.type = type;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
