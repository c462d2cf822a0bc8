/*
 * Gson TypeAdapter for java.sql.Timestamp that reuses a Date adapter. Reading parses a Date and
 * copies its millisecond time into a new Timestamp. Writing hands the Timestamp straight to the
 * delegate.
 */
package com.walletconnect;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);
    public final TypeAdapter delegate;

    public TimestampAdapter(TypeAdapter typeAdapterBase) {
        this.delegate = typeAdapterBase;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date date = (Date) this.delegate.read(in);
        if (date != null) {
            // When the delegate returns null, read returns null as well instead of building a
            // Timestamp.
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        Timestamp timestamp = (Timestamp) obj;
        // Timestamp extends Date, so the Date delegate accepts it without conversion.
        this.delegate.write(out, timestamp);
    }
}
