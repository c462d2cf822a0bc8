/*
 * Runs one of two event-store queries for a transport context against the SQLiteDatabase given to
 * apply, chosen by kind. Kind 0 answers whether any event row exists for the context. Any other
 * kind loads up to a batch of events, filling spare room with other priorities, then attaches each
 * event's metadata rows. Both branches rely on SqliteEventStorage helpers for looking up the
 * context id and for running a cursor through a handler.
 */
package com.walletconnect;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class EventQueryFunction implements Transformer {
    public final int kind;
    public final SqliteEventStorage store;
    public final EventTransportContext context;

    public EventQueryFunction(SqliteEventStorage eventStore, EventTransportContext transportContext, int i) {
        this.kind = i;
        this.store = eventStore;
        this.context = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                SqliteEventStorage eventStore = this.store;
                EventTransportContext transportContext = this.context;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Long contextId = SqliteEventStorage.getTransportContextId(database, transportContext);
                // If the context has no stored id, no event can reference it, so the result is
                // false without a query; otherwise LIMIT 1 stops at the first matching row.
                return contextId == null ? Boolean.FALSE : (Boolean) SqliteEventStorage.tryWithCursor(eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new MultiTaskHandler(13));
            }
            default: {
                SqliteEventStorage eventStore = this.store;
                EventTransportContext transportContext = this.context;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                QueryLimits queryLimits = eventStore.limits;
                // Events with the context's own priority are loaded first, up to the full batch
                // size.
                ArrayList events = eventStore.loadEvents(database, transportContext, queryLimits.loadBatchSize);
                // The context's own priority is skipped because it is already loaded. E.g. with a
                // batch size of 200 and 150 loaded, the next priority may add 50; once nothing
                // remains, no further priorities are queried.
                for (Priority priority : Priority.values()) {
                    if (priority != transportContext.priority) {
                        int size = events.size();
                        int remaining = queryLimits.loadBatchSize - size;
                        if (remaining <= 0) {
                            break;
                        }
                        events.addAll(eventStore.loadEvents(database, transportContext.withPriority(priority), remaining));
                    }
                }
                HashMap metadataByEvent = new HashMap<>();
                // The loaded ids are joined with commas, e.g. ids 4, 7 and 9 give "event_id IN
                // (4,7,9)".
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    sb.append(((EventRecord) events.get(i)).id);
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // The loop below reads this map as event id to a set of metadata entries.
                SqliteEventStorage.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new MetadataMapper(metadataByEvent, 28));
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    EventRecord eventRecord = (EventRecord) listIterator.next();
                    // Events without metadata rows are kept unchanged.
                    if (!metadataByEvent.containsKey(eventRecord.id)) {
                        continue;
                    }
                    EventBuilder builder = eventRecord.event.toBuilder();
                    long eventId = eventRecord.id;
                    for (EventMetadata metadata : (Set<EventMetadata>) metadataByEvent.get(eventId)) {
                        builder.addMetadata(metadata.key, metadata.value);
                    }
                    EventData event = builder.build();
                    // The record is replaced in place through the iterator, keeping its id, its
                    // context and the list order.
                    listIterator.set(new EventRecord(eventId, eventRecord.context, event));
                }
                return events;
            }
        }
    }
}
