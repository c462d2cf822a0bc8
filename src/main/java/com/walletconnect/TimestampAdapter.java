package com.walletconnect;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapterBase {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);
    public final TypeAdapterBase delegate;

    public TimestampAdapter(TypeAdapterBase typeAdapterBase) {
        this.delegate = typeAdapterBase;
    }

    @Override
    public final Object read(JsonInput in) throws JsonReadException, MalformedURLException, UnknownHostException {
        // A null from the delegate passes through as null.
        Date date = (Date) this.delegate.read(in);
        if (date != null) {
            // Keeps the Date's millisecond value, e.g. 1500 ms gives a Timestamp at 1.5 s.
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonOutput out, Object obj) throws IOException {
        // A non-Timestamp value throws ClassCastException. The Timestamp is then written by the
        // delegate as a Date.
        Timestamp timestamp = (Timestamp) obj;
        this.delegate.write(out, timestamp);
    }
}
