/*
 * A Gson type adapter that takes one of three behaviours, chosen by kind. An AtomicLong is read
 * and written as a single number. An AtomicLongArray is read and written as a JSON array of
 * numbers. Any other kind passes values through to the delegate, mapping JSON null to Java null in
 * both directions. In every case the delegate encodes each single value, so read and write stay
 * symmetric only when both use adapters of the same kind.
 */
package com.walletconnect;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class AtomicTypeAdapter extends TypeAdapter {
    /**
     * 0 selects AtomicLong, 1 selects AtomicLongArray, and any other value selects the null-aware
     * passthrough.
     */
    public final int kind;
    public final TypeAdapter delegate;

    public AtomicTypeAdapter(TypeAdapter typeAdapter, int i) {
        this.kind = i;
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 0:
                // The delegate must return a Number. If it returns null, longValue throws
                // NullPointerException. A non-number fails the cast.
                return new AtomicLong(((Number) this.delegate.read(reader)).longValue());
            case 1:
                // Values are gathered in a list first because the element count is unknown until
                // endArray. For example, [3,5] becomes an AtomicLongArray of length 2 that holds 3
                // and 5.
                ArrayList arrayList = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) this.delegate.read(reader)).longValue()));
                }
                reader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            default:
                // A JSON null is consumed here, so the delegate never sees a null token in this
                // mode.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                return this.delegate.read(reader);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                // The long is unwrapped and written through the delegate, so the output is a plain
                // number.
                this.delegate.write(writer, Long.valueOf(((AtomicLong) obj).get()));
                return;
            case 1:
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                writer.beginArray();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    this.delegate.write(writer, Long.valueOf(atomicLongArray.get(i)));
                }
                writer.endArray();
                return;
            default:
                // A null value is written as JSON null without calling the delegate.
                if (obj == null) {
                    writer.nullValue();
                    return;
                } else {
                    this.delegate.write(writer, obj);
                    return;
                }
        }
    }
}
