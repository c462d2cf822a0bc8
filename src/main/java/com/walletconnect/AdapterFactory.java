package com.walletconnect;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Gson's factory for the adapters of this package, chosen by kind. Kind 5 (TimestampAdapter.FACTORY)
 * makes TimestampAdapter for java.sql.Timestamp on top of Gson's Date adapter; it declines every
 * other type, as does every other kind.
 */
public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        if (kind == 5 && type.getRawType() == Timestamp.class) {
            return new TimestampAdapter(gson.getAdapter(Date.class));
        }
        return null;
    }
}
