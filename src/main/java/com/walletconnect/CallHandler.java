/*
 * Contract for writing a value to an Apollo JsonWriter and producing a value back from a
 * JsonReader, each call receiving the CustomScalarAdapters.
 */
package com.walletconnect;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public interface CallHandler {
    void accept(JsonWriter writer, CustomScalarAdapters adapterContext, Object value);

    Object produce(JsonReader reader, CustomScalarAdapters adapterContext);
}
